/*
 * Wraps an already inflated view whose root is a LinearLayoutCompat and exposes only that root.
 * bind rejects null with a NullPointerException naming rootView, and a root of any other type
 * fails the cast with a ClassCastException. No child views are looked up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class RootLinearBinding implements ViewBinding {

    // Views
    @NonNull
    private final LinearLayoutCompat root;

    // Init
    private RootLinearBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }

    // Binding function
    @NonNull
    public static RootLinearBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Bind
        return new RootLinearBinding((LinearLayoutCompat) rootView);
    }

    // Getters & Setters
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
