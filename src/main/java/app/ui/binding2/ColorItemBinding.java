/*
 * Exposes the color swatch container and its tick image from the item_color layout, and inflates
 * that layout through the data binding runtime. The static inflate path supplies a null component,
 * and the runtime creates the concrete binding, whose constructor assigns both final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ColorItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat colorLay;

    public final ImageView tick;

    protected ColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat colorLay, ImageView tick) {
        super(_bindingComponent, _root, _localFieldCount);

        this.colorLay = colorLay;
        this.tick = tick;
    }

    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * Returns the runtime's generic result as this type, so the layout must be bound to a subclass
     * of this class.
     */
    public static ColorItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_color, root, attachToRoot, component);
    }

}
