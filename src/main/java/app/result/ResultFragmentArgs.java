/*
 * Holds the arguments passed to the result screen. fromBundle reads them once from a navigation
 * Bundle into one map, and typed getters read them back. fromBundle requires barcode and
 * fromIngredients and throws if either key is absent. ingredientImagePath falls back to the
 * four-character string "null" rather than a null reference. equals, hashCode and toString all
 * work through the getters, so two instances match when all three values match.
 */
package app.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResultFragmentArgs implements NavArgs {
    /**
     * Keys are the Bundle key names and values are boxed, so each getter casts on read, and the
     * boolean getter also unboxes.
     */
    private final HashMap arguments = new HashMap<>();

    /**
     * Private, so instances come only from fromBundle, which always stores all three keys.
     */
    private ResultFragmentArgs() {
    }

    @NonNull
    public static ResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResultFragmentArgs __result = new ResultFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("barcode")) {
            String barcode;
            barcode = bundle.getString("barcode");
            __result.arguments.put("barcode", barcode);
        } else {
            // Only an absent key throws; a barcode key present with a null value passes and is
            // stored as null.
            throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromIngredients")) {
            boolean fromIngredients;
            fromIngredients = bundle.getBoolean("fromIngredients");
            __result.arguments.put("fromIngredients", fromIngredients);
        } else {
            throw new IllegalArgumentException("Required argument \"fromIngredients\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ingredientImagePath")) {
            String ingredientImagePath;
            ingredientImagePath = bundle.getString("ingredientImagePath");
            __result.arguments.put("ingredientImagePath", ingredientImagePath);
        } else {
            // Stores the literal text "null", so a caller testing for an absent path gets that
            // string back, not a null reference.
            __result.arguments.put("ingredientImagePath", "null");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        if (object == null || getClass() != object.getClass()) { return false; }
        ResultFragmentArgs that = (ResultFragmentArgs) object;
        if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
            return false;
        }
        // Null-aware comparison: two null barcodes count as equal, and a null against a non-null
        // differs.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
        // Booleans contribute 1 or 0; e.g. barcode null, fromIngredients true, path null gives
        // 31*(31*(31*1+0)+1)+0 = 29822.
        result = 31 * result + (getFromIngredients() ? 1 : 0);
        result = 31 * result + (getIngredientImagePath() != null ? getIngredientImagePath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs{"
                + "barcode=" + getBarcode()
                + ", fromIngredients=" + getFromIngredients()
                + ", ingredientImagePath=" + getIngredientImagePath()
                + "}";
    }

    public String getBarcode() {
        return (String) arguments.get("barcode");
    }

    public boolean getFromIngredients() {
        // Casts and unboxes; fromBundle always stores this key, so instances it returns never hold
        // null here.
        return (boolean) arguments.get("fromIngredients");
    }

    public String getIngredientImagePath() {
        return (String) arguments.get("ingredientImagePath");
    }
}
