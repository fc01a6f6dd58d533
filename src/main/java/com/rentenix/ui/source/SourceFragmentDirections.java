/*
 * Builds the navigation actions that leave the source screen for the camera or crop screen. Each
 * action keeps its arguments in a private map filled by its constructor, which is reachable only
 * through the static factories. getArguments copies that map into a Bundle that the navigation
 * component hands to the destination along with getActionId. equals, hashCode and toString read
 * the same map through the getters, so two actions with equal argument values and action id
 * compare equal.
 */
package com.rentenix.ui.source;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.content.ResourceIds;

import java.util.HashMap;

public abstract class SourceFragmentDirections {
  @NonNull
  public static ActionSourceFragmentToCameraFragment actionSourceFragmentToCameraFragment(
      boolean fromIngredients) {
    return new ActionSourceFragmentToCameraFragment(fromIngredients);
  }

  @NonNull
  public static ActionSourceFragmentToCropFragment actionSourceFragmentToCropFragment(
      @NonNull String ingredientImagePath, boolean fromIngredients) {
    return new ActionSourceFragmentToCropFragment(ingredientImagePath, fromIngredients);
  }

  public static class ActionSourceFragmentToCameraFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; only the constructor writes it, so
     * fromIngredients is the only key ever present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSourceFragmentToCameraFragment(boolean fromIngredients) {
      this.arguments.put("fromIngredients", fromIngredients);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No method in this class puts toolbarVisibility or bottomBarVisibility, so this branch and
      // the one below always fall to the else and write false.
      if (arguments.containsKey("toolbarVisibility")) {
        boolean toolbarVisibility = (boolean) arguments.get("toolbarVisibility");
        __result.putBoolean("toolbarVisibility", toolbarVisibility);
      } else {
        __result.putBoolean("toolbarVisibility", false);
      }
      if (arguments.containsKey("bottomBarVisibility")) {
        boolean bottomBarVisibility = (boolean) arguments.get("bottomBarVisibility");
        __result.putBoolean("bottomBarVisibility", bottomBarVisibility);
      } else {
        __result.putBoolean("bottomBarVisibility", false);
      }
      // fromIngredients has no else branch because the constructor always stores it.
      if (arguments.containsKey("fromIngredients")) {
        boolean fromIngredients = (boolean) arguments.get("fromIngredients");
        __result.putBoolean("fromIngredients", fromIngredients);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_sourceFragment_to_cameraFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getToolbarVisibility() {
      // The containsKey check lets a missing key read as false instead of unboxing null.
      return arguments.containsKey("toolbarVisibility") && (boolean) arguments.get("toolbarVisibility");
    }

    @SuppressWarnings("unchecked")
    public boolean getBottomBarVisibility() {
      return arguments.containsKey("bottomBarVisibility") && (boolean) arguments.get("bottomBarVisibility");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromIngredients() {
      // No containsKey guard here; the unboxing relies on the constructor having stored the key
      // and would throw NullPointerException otherwise.
      return (boolean) arguments.get("fromIngredients");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSourceFragmentToCameraFragment that = (ActionSourceFragmentToCameraFragment) object;
      // Key presence is compared before values, so an absent key and a key holding false count as
      // different.
      if (arguments.containsKey("toolbarVisibility") != that.arguments.containsKey("toolbarVisibility")) {
        return false;
      }
      if (getToolbarVisibility() != that.getToolbarVisibility()) {
        return false;
      }
      if (arguments.containsKey("bottomBarVisibility") != that.arguments.containsKey("bottomBarVisibility")) {
        return false;
      }
      if (getBottomBarVisibility() != that.getBottomBarVisibility()) {
        return false;
      }
      if (arguments.containsKey("fromIngredients") != that.arguments.containsKey("fromIngredients")) {
        return false;
      }
      if (getFromIngredients() != that.getFromIngredients()) {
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
      // Worked example with every flag false: 1 becomes 31, then 961, then 29791, and the last
      // step gives 923521 plus the action id.
      result = 31 * result + (getToolbarVisibility() ? 1 : 0);
      result = 31 * result + (getBottomBarVisibility() ? 1 : 0);
      result = 31 * result + (getFromIngredients() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The toolbar and bottom-bar flags print as false because their getters treat missing keys
      // as false.
      return "ActionSourceFragmentToCameraFragment(actionId=" + getActionId() + "){"
          + "toolbarVisibility=" + getToolbarVisibility()
          + ", bottomBarVisibility=" + getBottomBarVisibility()
          + ", fromIngredients=" + getFromIngredients()
          + "}";
    }
  }

  public static class ActionSourceFragmentToCropFragment implements NavDirections {
    /**
     * Holds ingredientImagePath and fromIngredients, both written once by the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSourceFragmentToCropFragment(@NonNull String ingredientImagePath,
        boolean fromIngredients) {
      // The @NonNull annotation is not enforced at run time; this check turns a null path into an
      // IllegalArgumentException at construction rather than a null string in the Bundle.
      if (ingredientImagePath == null) {
        throw new IllegalArgumentException("Argument \"ingredientImagePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ingredientImagePath", ingredientImagePath);
      this.arguments.put("fromIngredients", fromIngredients);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so each branch copies its value and no
      // defaults are needed.
      if (arguments.containsKey("ingredientImagePath")) {
        String ingredientImagePath = (String) arguments.get("ingredientImagePath");
        __result.putString("ingredientImagePath", ingredientImagePath);
      }
      if (arguments.containsKey("fromIngredients")) {
        boolean fromIngredients = (boolean) arguments.get("fromIngredients");
        __result.putBoolean("fromIngredients", fromIngredients);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_sourceFragment_to_cropFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIngredientImagePath() {
      return (String) arguments.get("ingredientImagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromIngredients() {
      return (boolean) arguments.get("fromIngredients");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSourceFragmentToCropFragment that = (ActionSourceFragmentToCropFragment) object;
      if (arguments.containsKey("ingredientImagePath") != that.arguments.containsKey("ingredientImagePath")) {
        return false;
      }
      // Written to tolerate null on either side, though the constructor already rejects a null
      // path.
      if (getIngredientImagePath() != null ? !getIngredientImagePath().equals(that.getIngredientImagePath()) : that.getIngredientImagePath() != null) {
        return false;
      }
      if (arguments.containsKey("fromIngredients") != that.arguments.containsKey("fromIngredients")) {
        return false;
      }
      if (getFromIngredients() != that.getFromIngredients()) {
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
      // A null path would contribute 0; the boolean adds 1 or 0, and the action id is folded in
      // last.
      result = 31 * result + (getIngredientImagePath() != null ? getIngredientImagePath().hashCode() : 0);
      result = 31 * result + (getFromIngredients() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows the same values that equals and hashCode use.
      return "ActionSourceFragmentToCropFragment(actionId=" + getActionId() + "){"
          + "ingredientImagePath=" + getIngredientImagePath()
          + ", fromIngredients=" + getFromIngredients()
          + "}";
    }
  }
}
