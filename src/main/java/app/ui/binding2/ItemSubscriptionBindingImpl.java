/*
 * Concrete binding for the subscription item, which has no expressions. It only locates the root
 * and three text views through mapBindings and keeps a single dirty bit for the framework's
 * pending-bind bookkeeping.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.IdRes;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemSubscriptionBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root at 0 and the views with ids txtPeriod, txtPrice and txtPricePeriod
        // at 1, 2 and 3.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes nameText, slot 2 priceText and slot 3 periodText. The 0 means no observed
        // fields, which is why onFieldChange always returns false.
        super(component, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No data to bind
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.txtPeriod, 1);
        sViewsWithIds.put(IdRes.txtPrice, 2);
        sViewsWithIds.put(IdRes.txtPricePeriod, 3);
    }
}
