/*
 * Abstract binding for a subtype list item holding one label text view, plus helpers that inflate
 * the item_subtype layout and return its binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ItemSubtypeBinding extends ViewDataBinding {
    public final TextView labelText;

    protected ItemSubtypeBinding(Object obj, View root, int localFieldCount, TextView labelText) {
        super(obj, root, localFieldCount);
        this.labelText = labelText;
    }

    public static ItemSubtypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attach, null);
    }

    /**
     * Delegates to the library inflater with the item_subtype resource and passes the caller's
     * component through unchanged.
     */
    public static ItemSubtypeBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_subtype, parent, attach, component);
    }
}
