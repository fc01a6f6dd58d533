/*
 * Abstract binding for a barcode type item with an icon and a label, whose data is a BarcodeType
 * given through setBarcodeType. Static helpers inflate the item_type layout and return its
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

public abstract class ItemTypeBinding extends ViewDataBinding {
    protected BarcodeType mBarcodeType;
    public final ImageView typeIcon;
    public final TextView typeLabel;

    protected ItemTypeBinding(Object obj, View root, int localFieldCount, ImageView typeIcon, TextView typeLabel) {
        super(obj, root, localFieldCount);
        this.typeIcon = typeIcon;
        this.typeLabel = typeLabel;
    }

    public static ItemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attach, null);
    }

    /**
     * Uses the item_type layout resource; the result is whatever binding the library maps that
     * layout to, cast to ItemTypeBinding.
     */
    public static ItemTypeBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_type, parent, attach, component);
    }

    public abstract void setBarcodeType(BarcodeType barcodeType);
}
