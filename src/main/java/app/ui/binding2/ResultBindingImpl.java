/*
 * Binds the result screen, rooted at a NestedScrollView, and owns one nested binding for an
 * included result_layout. The constructor maps an eight-slot array, registers the included binding
 * as contained, then invalidates both itself and the child. executeBindings clears its own flags
 * and runs the child's bindings, and hasPendingBindings reports true if either binding is dirty.
 * onFieldChange marks bit 0 when the child reports a change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;
import app.res.LayoutRes;

public class ResultBindingImpl extends ResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, matching the count passed to mapBindings. setIncludes says the view in slot
        // 1 (contentLay) contains result_layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"result_layout"},
                new int[]{2}, new int[]{LayoutRes.result_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.resultIcon, 3);
        sViewsWithIds.put(IdRes.resultLay, 4);
        sViewsWithIds.put(IdRes.errorLay, 5);
        sViewsWithIds.put(IdRes.btnScanAgain, 6);
        sViewsWithIds.put(IdRes.btnHome, 7);
    }

    private long mDirtyFlags = -1L;

    private final NestedScrollView mRoot;

    public ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child immediately, so the included views are bound in the same pass.
        ViewDataBinding.executeBindingsOn(resultLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.resultLayout.invalidateAll();
        requestRebind();
    }

    private ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the included binding, which onFieldChange watches as local
        // field id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ResultBindingBase) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
        );
        this.mRoot = (NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        // Links the child to this binding, so a rebind requested by the child is forwarded here.
        setContainedBinding(this.resultLayout);
        this.contentLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultLayout((ResultBindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0. Any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeResultLayout(ResultBindingBase ResultLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
