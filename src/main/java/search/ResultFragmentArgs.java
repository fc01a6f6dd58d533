/*
 * Parses the result screen's arguments from a Bundle; fromBundle builds the only instances and
 * sets each field once, so the getters see fixed values.
 */
package search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.belnoza.model.ErrorType;

/**
 * Arguments of the checker's result screen: "barcode" (nullable, required) and "error"
 * (default NoError).
 */
public class ResultFragmentArgs implements NavArgs {
    @Nullable
    private String barcode;
    @NonNull
    private ErrorType error = ErrorType.NoError;

    private ResultFragmentArgs() {
    }

    @NonNull
    public static ResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResultFragmentArgs result = new ResultFragmentArgs();
        // Custom classes, such as the serialized ErrorType, are resolved with this class's loader.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        // The key must exist, though its value may be null.
        if (!bundle.containsKey("barcode")) {
            throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
        result.barcode = bundle.getString("barcode");
        // An absent key keeps NoError; a key holding null throws, and a value of another type
        // fails the cast.
        if (bundle.containsKey("error")) {
            ErrorType error = (ErrorType) bundle.getSerializable("error");
            if (error == null) {
                throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
            }
            result.error = error;
        }
        return result;
    }

    @Nullable
    public String getBarcode() {
        return barcode;
    }

    @NonNull
    public ErrorType getError() {
        return error;
    }
}
