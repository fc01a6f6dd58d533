/*
 * Wraps the root of an included layout without looking up any children; bind rejects null with
 * NullPointerException, and a root that is not a ConstraintLayout fails the cast with
 * ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludedContentsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private IncludedContentsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludedContentsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludedContentsBinding((ConstraintLayout) rootView);
    }

}
