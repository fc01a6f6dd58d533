/*
 * Abstract binding for a subscription list item with three text views, plus static helpers that
 * inflate the item_subscription layout and return its binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    public final TextView periodText;

    protected ItemSubscriptionBinding(Object obj, View root, int localFieldCount, TextView nameText, TextView priceText, TextView periodText) {
        super(obj, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.periodText = periodText;
    }

    /**
     * With attach true the inflated root is added to parent; giving a parent with attach false
     * still lets the parent's layout params apply.
     */
    public static ItemSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attach, null);
    }

    /**
     * The component argument is passed on to the library inflater; inflate passes null here.
     */
    public static ItemSubscriptionBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_subscription, parent, attach, component);
    }
}
