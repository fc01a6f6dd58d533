/*
 * Concrete binding for the barcode text item. It maps the inflated view tree into an array, casts
 * the slots into the parent's view fields, and tracks rebind state in a single dirty-flag word. No
 * expressions are bound, so executeBindings only clears the flags. invalidateAll marks them dirty
 * and schedules a rebind, and hasPendingBindings reports whether that rebind is still outstanding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.IdRes;

public class BarcodeTextBindingImpl extends BarcodeTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is reserved for the
     * root, so the constructor's casts must use these same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.bgInput, 1);
        sViewsWithIds.put(IdRes.edtText, 2);
        sViewsWithIds.put(IdRes.rvHelpers, 3);
        sViewsWithIds.put(IdRes.txtWarning, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and either
     * way the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRoot;

    public BarcodeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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

    private BarcodeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (MaterialEditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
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
