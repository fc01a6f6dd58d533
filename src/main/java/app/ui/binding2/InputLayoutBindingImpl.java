/*
 * Concrete binding for the input row, rooted at a LinearLayoutCompat with the background frame in
 * slot 1 and the edit text in slot 2. The constructor maps the tree, hands both views to the
 * parent, tags the root with this binding and calls invalidateAll. With no bound expressions, the
 * dirty word is the only state, and executeBindings sets it back to zero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.IdRes;

public class InputLayoutBindingImpl extends InputLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.bgInput, 1);
        sViewsWithIds.put(IdRes.edtText, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRoot;

    public InputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Uses bit 1 rather than bit 0. Any non-zero value makes hasPendingBindings return
            // true (2 != 0, for example) until executeBindings stores 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private InputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (MaterialEditText) bindings[2]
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
