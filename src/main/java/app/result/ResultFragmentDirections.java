/*
 * Builds the navigation action from the result screen to the source screen. toSourceFragment
 * returns a fresh ToSourceFragmentAction whose chained setters record two boolean flags in a map.
 * getArguments turns those flags into a Bundle, writing false for any flag never set, and
 * getActionId names the action through ResourceIds. equals and hashCode compare the flags and the
 * action id.
 */
package app.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.content.ResourceIds;

abstract public class ResultFragmentDirections {

    @NonNull
    public static ToSourceFragmentAction toSourceFragment() {
        return new ToSourceFragmentAction();
    }

    /**
     * Setters return this so calls can chain, e.g.
     * toSourceFragment().setBottomBarVisibility(true).setFromIngredients(true).
     */
    static public class ToSourceFragmentAction implements NavDirections {
        /**
         * Holds only the flags a caller set; an absent key means getArguments writes false for it.
         */
        private final HashMap arguments = new HashMap<>();

        private ToSourceFragmentAction() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToSourceFragmentAction setBottomBarVisibility(boolean bottomBarVisibility) {
            // Calling again with a new value overwrites the earlier value for the same key.
            this.arguments.put("bottomBarVisibility", bottomBarVisibility);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToSourceFragmentAction setFromIngredients(boolean fromIngredients) {
            this.arguments.put("fromIngredients", fromIngredients);
            return this;
        }

        @Override
        public int getActionId() {
            // Navigation reads this id together with getArguments when this object is passed to
            // navigate.
            return ResourceIds.action_resultFragment_to_sourceFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so edits to the returned Bundle do not reach this
            // object's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("bottomBarVisibility")) {
                boolean bottomBarVisibility = (boolean) arguments.get("bottomBarVisibility");
                __result.putBoolean("bottomBarVisibility", bottomBarVisibility);
            } else {
                // An unset flag becomes false, so the Bundle always carries both keys; e.g. after
                // only setFromIngredients(true) it holds bottomBarVisibility=false and
                // fromIngredients=true.
                __result.putBoolean("bottomBarVisibility", false);
            }
            if (arguments.containsKey("fromIngredients")) {
                boolean fromIngredients = (boolean) arguments.get("fromIngredients");
                __result.putBoolean("fromIngredients", fromIngredients);
            } else {
                __result.putBoolean("fromIngredients", false);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) { return true; }
            if (object == null || getClass() != object.getClass()) { return false; }
            ToSourceFragmentAction that = (ToSourceFragmentAction) object;
            // Presence is compared before value, so an action with a flag explicitly set to false
            // differs from one where that flag was never set.
            if (arguments.containsKey("bottomBarVisibility") != that.arguments.containsKey("bottomBarVisibility")) {
                return false;
            }
            if (isBottomBarVisibility() != that.isBottomBarVisibility()) {
                return false;
            }
            if (arguments.containsKey("fromIngredients") != that.arguments.containsKey("fromIngredients")) {
                return false;
            }
            if (isFromIngredients() != that.isFromIngredients()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // e.g. with both flags true: 31*(31*(31*1+1)+1) = 30783, plus the action id.
            result = 31 * result + (isBottomBarVisibility() ? 1 : 0);
            result = 31 * result + (isFromIngredients() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionResultFragmentToSourceFragment(actionId=" + getActionId() + "){"
                    + "bottomBarVisibility=" + isBottomBarVisibility()
                    + ", fromIngredients=" + isFromIngredients()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public boolean isBottomBarVisibility() {
            // Casts and unboxes the stored value, so it expects setBottomBarVisibility to have
            // been called on this object first.
            return (boolean) arguments.get("bottomBarVisibility");
        }

        @SuppressWarnings("unchecked")
        public boolean isFromIngredients() {
            // Same as above: expects setFromIngredients to have been called first.
            return (boolean) arguments.get("fromIngredients");
        }
    }
}
