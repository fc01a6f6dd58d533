/*
 * Builds the single navigation action from the crop screen to the result screen, carrying a
 * barcode, fromIngredients and, through an optional chained setter, an image path. Arguments live
 * in a private map; getArguments copies them into a Bundle for the destination, and equals,
 * hashCode and toString read the same map through the getters.
 */
package com.rentenix.ui.source.crop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.content.ResourceIds;

import java.util.HashMap;

public abstract class CropFragmentDirections {
  @NonNull
  public static ActionCropFragmentToResultFragment actionCropFragmentToResultFragment(
      @NonNull String barcode, boolean fromIngredients) {
    return new ActionCropFragmentToResultFragment(barcode, fromIngredients);
  }

  public static class ActionCropFragmentToResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCropFragmentToResultFragment(@NonNull String barcode, boolean fromIngredients) {
      // barcode is stored as given, with no run-time null check behind the @NonNull annotation.
      this.arguments.put("barcode", barcode);
      this.arguments.put("fromIngredients", fromIngredients);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCropFragmentToResultFragment setIngredientImagePath(
        @Nullable String ingredientImagePath) {
      // Putting null still creates the key, so after setIngredientImagePath(null) the Bundle
      // carries a real null instead of the text default, and the object no longer equals one whose
      // setter was never called.
      this.arguments.put("ingredientImagePath", ingredientImagePath);
      // Returning this lets the call chain straight off the factory result.
      return this;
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
      // This branch is taken only after the setter has run, with any value including null; without
      // it the else writes the text default.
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
      return ResourceIds.action_cropFragment_to_resultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBarcode() {
      return (String) arguments.get("barcode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromIngredients() {
      // Unboxed without a guard; the constructor always stores this key, and a missing one would
      // throw NullPointerException.
      return (boolean) arguments.get("fromIngredients");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIngredientImagePath() {
      // Returns null both when the setter stored null and when it was never called; only equals
      // tells the two apart, through containsKey.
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
      ActionCropFragmentToResultFragment that = (ActionCropFragmentToResultFragment) object;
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
      // This is the one presence check that can differ here, since only the setter adds
      // ingredientImagePath.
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
      result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
      result = 31 * result + (getFromIngredients() ? 1 : 0);
      // An unset path and a path set to null both add 0, so those two actions share a hash code
      // while equals tells them apart, which the hashCode contract allows.
      result = 31 * result + (getIngredientImagePath() != null ? getIngredientImagePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCropFragmentToResultFragment(actionId=" + getActionId() + "){"
          + "barcode=" + getBarcode()
          + ", fromIngredients=" + getFromIngredients()
          + ", ingredientImagePath=" + getIngredientImagePath()
          + "}";
    }
  }
}
