/*
 * Builds the navigation actions that leave the camera screen, either for the result screen with a
 * scanned barcode or for the crop screen with an image path, each carrying fromIngredients. Each
 * action keeps its arguments in a private map filled only by its constructor, which is reached
 * through the static factories. getArguments copies that map into a Bundle, and getActionId names
 * the navigation action. equals and hashCode compare key presence and values read through the
 * getters.
 */
package com.rentenix.ui.source.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.content.ResourceIds;

import java.util.HashMap;

public abstract class CameraFragmentDirections {
  @NonNull
  public static ActionCameraFragmentToResultFragment actionCameraFragmentToResultFragment(
      @NonNull String barcode, boolean fromIngredients) {
    return new ActionCameraFragmentToResultFragment(barcode, fromIngredients);
  }

  @NonNull
  public static ActionCameraFragmentToCropFragment actionCameraFragmentToCropFragment(
      @NonNull String ingredientImagePath, boolean fromIngredients) {
    return new ActionCameraFragmentToCropFragment(ingredientImagePath, fromIngredients);
  }

  public static class ActionCameraFragmentToResultFragment implements NavDirections {
    /**
     * Holds barcode and fromIngredients from the constructor; nothing in this class ever adds
     * ingredientImagePath.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraFragmentToResultFragment(@NonNull String barcode, boolean fromIngredients) {
      // barcode is stored as given with no run-time null check, so a null passed in reaches the
      // map and the Bundle unchanged.
      this.arguments.put("barcode", barcode);
      this.arguments.put("fromIngredients", fromIngredients);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("barcode")) {
        String barcode = (String) arguments.get("barcode");
        __result.putString("barcode", barcode);
      }
      if (arguments.containsKey("fromIngredients")) {
        boolean fromIngredients = (boolean) arguments.get("fromIngredients");
        __result.putBoolean("fromIngredients", fromIngredients);
      }
      // Because ingredientImagePath is never put, this branch always takes the else, so the
      // destination receives the four-character string while getIngredientImagePath on this object
      // returns a real null.
      if (arguments.containsKey("ingredientImagePath")) {
        String ingredientImagePath = (String) arguments.get("ingredientImagePath");
        __result.putString("ingredientImagePath", ingredientImagePath);
      } else {
        // Default is the literal text "null"
        __result.putString("ingredientImagePath", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_cameraFragment_to_resultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBarcode() {
      return (String) arguments.get("barcode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromIngredients() {
      // Unboxed without a containsKey guard; this holds because the constructor always stores
      // fromIngredients, and a missing key would throw NullPointerException.
      return (boolean) arguments.get("fromIngredients");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIngredientImagePath() {
      // Reads the map, not the Bundle default, so it returns null where getArguments sends the
      // text null.
      return (String) arguments.get("ingredientImagePath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraFragmentToResultFragment that = (ActionCameraFragmentToResultFragment) object;
      // The constructor always puts barcode and fromIngredients and never the image path, so these
      // presence checks agree for any two actions built by the factory, and only the values
      // decide.
      if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
        return false;
      }
      if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
        return false;
      }
      if (arguments.containsKey("fromIngredients") != that.arguments.containsKey("fromIngredients")) {
        return false;
      }
      if (getFromIngredients() != that.getFromIngredients()) {
        return false;
      }
      if (arguments.containsKey("ingredientImagePath") != that.arguments.containsKey("ingredientImagePath")) {
        return false;
      }
      if (getIngredientImagePath() != null ? !getIngredientImagePath().equals(that.getIngredientImagePath()) : that.getIngredientImagePath() != null) {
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
      // Example: barcode "123" has hashCode 48690, so result is 31 + 48690 = 48721 before the
      // flag, path and action id are folded in.
      result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
      result = 31 * result + (getFromIngredients() ? 1 : 0);
      // The image path is never set, so it always contributes 0 here.
      result = 31 * result + (getIngredientImagePath() != null ? getIngredientImagePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraFragmentToResultFragment(actionId=" + getActionId() + "){"
          + "barcode=" + getBarcode()
          + ", fromIngredients=" + getFromIngredients()
          + ", ingredientImagePath=" + getIngredientImagePath()
          + "}";
    }
  }

  public static class ActionCameraFragmentToCropFragment implements NavDirections {
    /**
     * Holds ingredientImagePath and fromIngredients, written once by the constructor after the
     * null check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraFragmentToCropFragment(@NonNull String ingredientImagePath,
        boolean fromIngredients) {
      // Rejects a null path at construction, so neither the image path getter nor the Bundle ever
      // sees null from this action.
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
      // Both keys always exist after construction, so neither branch needs a default.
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
      return ResourceIds.action_cameraFragment_to_cropFragment;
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
      ActionCameraFragmentToCropFragment that = (ActionCameraFragmentToCropFragment) object;
      if (arguments.containsKey("ingredientImagePath") != that.arguments.containsKey("ingredientImagePath")) {
        return false;
      }
      // The comparison tolerates null on either side even though the constructor never stores one.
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
      // Same fold as the result action but without a barcode term: the path hash, then 1 or 0 for
      // the flag, then the action id.
      result = 31 * result + (getIngredientImagePath() != null ? getIngredientImagePath().hashCode() : 0);
      result = 31 * result + (getFromIngredients() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraFragmentToCropFragment(actionId=" + getActionId() + "){"
          + "ingredientImagePath=" + getIngredientImagePath()
          + ", fromIngredients=" + getFromIngredients()
          + "}";
    }
  }
}
