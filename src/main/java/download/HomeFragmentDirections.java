/*
 * Creates the action object that moves from the home screen to the source screen. Its action id
 * comes from ResourceIds, and its arguments bundle carries one boolean. Each call returns a new
 * action with nothing set.
 */
package download;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.content.ResourceIds;

/**
 * Builds the navigation action that leaves the halal home screen for the source screen.
 */
public abstract class HomeFragmentDirections {

    @NonNull
    public static ActionHomeFragmentToSourceFragment actionHomeFragmentToSourceFragment() {
        return new ActionHomeFragmentToSourceFragment();
    }

    /**
     * Only fromIngredients can be set; the toolbar and bottom bar keep the destination's defaults.
     */
    public static class ActionHomeFragmentToSourceFragment implements NavDirections {
        /**
         * A raw map keyed by argument name; only fromIngredients is ever written to it.
         */
        private final HashMap arguments = new HashMap<>();

        private ActionHomeFragmentToSourceFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionHomeFragmentToSourceFragment setFromIngredients(boolean fromIngredients) {
            // The value is boxed into the map, and a second call replaces the first.
            this.arguments.put("fromIngredients", fromIngredients);
            return this;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_homeFragment_to_sourceFragment;
        }

        /**
         * A flag that was never set is written as false.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            __result.putBoolean("fromIngredients", getFromIngredients());
            return __result;
        }

        public boolean getFromIngredients() {
            Object fromIngredients = arguments.get("fromIngredients");
            // The null check guards the unboxing cast, which would throw on an unset flag.
            return fromIngredients != null && (boolean) fromIngredients;
        }
    }
}
