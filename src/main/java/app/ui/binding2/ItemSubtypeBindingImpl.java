/*
 * Concrete binding for the subtype item, which has no bound expressions. mapBindings finds the
 * LinearLayoutCompat root in slot 0 and the textSubType view in slot 1, and a single dirty bit
 * tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.res.IdRes;

public class ItemSubtypeBindingImpl extends ItemSubtypeBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public ItemSubtypeBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, sIncludes, sViewsWithIds));
    }

    private ItemSubtypeBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (TextView)bindings[1]);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        // Sets bit 1 and schedules a bind, which only clears the bit because there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No data to bind
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observedObj, int fieldId) {
        // The 0 field count given to the super constructor means nothing is observed, so no change
        // is ever handled.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.textSubType, 1);
    }
}
