/*
 * Declares the slider item binding, which exposes a single image view and inflates
 * R.layout.fr_item_slider. Both inflate overloads pass a null parent and attachToRoot false. The
 * returned root is therefore detached and has no parent layout parameters until a caller adds it
 * somewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import resources.R;

public abstract class SliderItemBinding extends ViewDataBinding {

    // Views
    public final ImageView image;

    // Init
    protected SliderItemBinding(Object bindingComponent, View view
    , int localFieldCount
    , ImageView image
    ) {
        super(bindingComponent, view, localFieldCount);

        // Views
        this.image = image;
    }

    // Binding methods
    @Nullable
    public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The one-argument form passes null, so no DataBindingComponent reaches the binding.
        return inflate(inflater, null);
    }

    @Nullable
    public static SliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fr_item_slider, null, false, bindingComponent);
    }
}
