/*
 * Concrete binding for the barcode item layout. The static tables tell mapBindings where each view
 * goes in a five-slot array: the root at 0, the action container at 1 holding the included result
 * layout at 2, the image at 3 and the delete button at 4. The nested result binding is observed in
 * slot 0, so its changes set a dirty bit. Rebinding, pending checks and invalidation are all
 * forwarded to it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;
import app.res.LayoutRes;

public class BarcodeItemBindingImpl extends BarcodeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Index 1 passed to setIncludes is the view that hosts the include (the action container),
        // and the included layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{
                "result_layout"
        }, new int[]{
                2
        }, new int[]{
                LayoutRes.result_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.imgBarcode, 3);
        sViewsWithIds.put(IdRes.btnDelete, 4);
    }

    public BarcodeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BarcodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[4],
                (ImageView) bindings[3],
                (FrameLayout) bindings[1],
                (ResultBindingBase) bindings[2]);
        this.actionContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(resultLayout);
        setRootTag(root);
        // Sets bit 2, invalidates the nested result binding as well and schedules the first bind.
        invalidateAll();
    }

    private boolean onChangeResultLayout(ResultBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This layout binds no expressions of its own, so a rebind only clears the flags and runs
        // the included binding's pending work.
        executeBindingsOn(resultLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested result layout also counts, so this item reports unbound while
        // the included view is still stale.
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
        resultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeResultLayout((ResultBindingBase) object, fieldId);
    }
}
