/*
 * Declares the product item layout binding: ten public text views, a protected BarcodeResult that
 * a subclass fills through setResult, and static inflate methods. Both inflate overloads end in
 * inflateInternal with R.layout.fr_item_product. Which concrete subclass comes back therefore
 * depends on the data binding mapper registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import resources.R;

import com.belnoza.model.BarcodeResult;

public abstract class ProductItemBinding extends ViewDataBinding {

    // Views
    public final TextView brand, category, color, dimension, model,
            scanTime, size, title, upc, weight;

    // Vars
    protected BarcodeResult result;

    // Init
    protected ProductItemBinding(Object bindingComponent, View view
    , int localFieldCount
    , TextView brand, TextView category, TextView color, TextView dimension, TextView model, TextView scanTime, TextView size, TextView title, TextView upc, TextView weight
    ) {
        // localFieldCount passes straight to ViewDataBinding. The views arrive in alphabetical
        // parameter order, and the subclass's casts must follow that order.
        super(bindingComponent, view, localFieldCount);

        // Views
        this.brand = brand;
        this.category = category;
        this.color = color;
        this.dimension = dimension;
        this.model = model;
        this.scanTime = scanTime;
        this.size = size;
        this.title = title;
        this.upc = upc;
        this.weight = weight;
    }

    // Binding methods
    @Nullable
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // The default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot pass through unchanged; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is always R.layout.fr_item_product. The result may be null, as its
        // annotation allows.
        return inflateInternal(inflater, R.layout.fr_item_product, root, attachToRoot, bindingComponent);
    }

    // Getters & Setters
    public abstract void setResult(@Nullable BarcodeResult result);
}
