/*
 * Concrete binding for the permission dialog, rooted at a LinearLayoutCompat. mapBindings fills a
 * five-slot array using the id map, and the constructor casts each slot to the parent's TextView
 * fields. The argument order there follows the parent constructor, not the slot order. Nothing is
 * data-bound, so the dirty flags only track whether a rebind has been requested.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class PermissionDialogBindingImpl extends PermissionDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots are title 1, text 2, allow 3 and cancel 4. The constructor reads these exact indices,
     * so renumbering here needs the same change there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.dialogTitle, 1);
        sViewsWithIds.put(IdRes.dialogText, 2);
        sViewsWithIds.put(IdRes.btnAllow, 3);
        sViewsWithIds.put(IdRes.btnCancel, 4);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRoot;

    public PermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is allow, cancel, text, title, so the slots read are 3, 4, 2, 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
