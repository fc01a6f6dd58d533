/*
 * Holds typed references to the four child views of the item_barcode_text layout and creates
 * bindings for it. Callers inflate through the static methods, which hand the layout id to the
 * data binding runtime. The runtime then creates a concrete subclass whose constructor fills these
 * final fields once.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.LayoutRes;

public abstract class BarcodeTextBinding extends ViewDataBinding {

    public final FrameLayout bgInput;

    public final MaterialEditText edtText;

    public final RecyclerView rvHelpers;

    public final TextView txtWarning;

    protected BarcodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bgInput, MaterialEditText edtText, RecyclerView rvHelpers,
            TextView txtWarning) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bgInput = bgInput;
        this.edtText = edtText;
        this.rvHelpers = rvHelpers;
        this.txtWarning = txtWarning;
    }

    /**
     * Delegates to inflateInternal with a null component. attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static BarcodeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static BarcodeTextBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_barcode_text, root, attachToRoot, component);
    }

}
