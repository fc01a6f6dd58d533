/*
 * Binding holder for the item_barcode_wifi input row: a background frame, a MaterialEditText and a
 * settable BarcodeField variable kept in mField. Callers inflate the layout through the static
 * methods and then call setField. The concrete subclass records the field and rebinds, which is
 * how the edit text's hint follows the field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeField;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.LayoutRes;

public abstract class WifiBarcodeBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds; assigned through setField.
     */
    protected BarcodeField mField;

    public final FrameLayout bgInput;

    public final MaterialEditText edtText;

    protected WifiBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bgInput, MaterialEditText edtText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bgInput = bgInput;
        this.edtText = edtText;
    }

    public abstract void setField(BarcodeField field);

    public static WifiBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static WifiBarcodeBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_barcode_wifi, root, attachToRoot, component);
    }

}
