/*
 * Builds the home screen's navigation directions: a bare action to the camera and an
 * ActionToResult that carries arguments. CameraFragmentDirections builds the same class, so the
 * result screen gets identical keys from either starting screen.
 */
package com.belnoza.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belnoza.model.ErrorType;

import resources.R;

/**
 * Navigation actions that leave the checker's home screen.
 */
public class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    @NonNull
    public static ActionToResult actionNavHomeToResultFragment(@Nullable String barcode) {
        return new ActionToResult(R.id.action_nav_home_to_resultFragment, barcode);
    }

    @NonNull
    public static NavDirections actionNavHomeToNavCamera() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_camera);
    }

    /**
     * An action to the result screen with its "barcode" and "error" (default NoError) arguments.
     */
    public static class ActionToResult implements NavDirections {
        private final int actionId;
        @Nullable
        private final String barcode;
        @NonNull
        private ErrorType error = ErrorType.NoError;

        public ActionToResult(int actionId, @Nullable String barcode) {
            this.actionId = actionId;
            this.barcode = barcode;
        }

        @NonNull
        public ActionToResult setError(@NonNull ErrorType error) {
            // @NonNull is only a hint, so this check makes a null fail here with
            // IllegalArgumentException instead of reaching the bundle.
            if (error == null) {
                throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
            }
            this.error = error;
            // Returns this, so a caller can chain
            // actionNavHomeToResultFragment(code).setError(type).
            return this;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A null barcode is stored as null under "barcode"; error is stored with
            // putSerializable, so the reading side must fetch it as a Serializable under "error".
            bundle.putString("barcode", barcode);
            bundle.putSerializable("error", error);
            return bundle;
        }
    }
}
