/*
 * Reads the crop screen's two required arguments out of a Bundle into an immutable object;
 * fromBundle is the only way to build one, and it rejects incomplete bundles.
 */
package navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Typed view of the arguments handed to the crop screen: the picture and the scan mode.
 */
public class CropArgs implements NavArgs {
    @NonNull
    private final String imagePath;

    private final boolean fromIngredients;

    private CropArgs(@NonNull String imagePath, boolean fromIngredients) {
        this.imagePath = imagePath;
        this.fromIngredients = fromIngredients;
    }

    /**
     * Throws IllegalArgumentException when the picture path or the mode is missing.
     */
    @NonNull
    public static CropArgs fromBundle(@NonNull Bundle bundle) {
        // Lets the bundle resolve any custom classes with this class's loader before values are
        // read.
        bundle.setClassLoader(CropArgs.class.getClassLoader());
        // A key that is present but holds null fails the same way as an absent key.
        String imagePath = bundle.getString("ingredientImagePath");
        if (imagePath == null) {
            throw new IllegalArgumentException("Argument \"ingredientImagePath\" is missing or null.");
        }
        // Checked by key because getBoolean would otherwise give false for a missing entry.
        if (!bundle.containsKey("fromIngredients")) {
            throw new IllegalArgumentException("Required argument \"fromIngredients\" is missing and does not have an android:defaultValue");
        }
        return new CropArgs(imagePath, bundle.getBoolean("fromIngredients"));
    }

    @NonNull
    public String getImagePath() {
        return imagePath;
    }

    public boolean getFromIngredients() {
        return fromIngredients;
    }
}
