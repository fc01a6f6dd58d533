/*
 * Data binding for a layout with a close image and a continue button that binds no variables, so
 * executeBindings only clears the dirty flag. SPARSE_VIEW_IDS maps the two view ids to slots 1 and
 * 2 of the array mapBindings fills; the private constructor casts those slots for the base class
 * and takes the root FrameLayout from slot 0. invalidateAll sets the flag to 1 so that
 * hasPendingBindings reports true until the next binding pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class CloseContinueBinding extends CloseContinueBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;

    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public CloseContinueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two ids registered in SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS
        ));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private CloseContinueBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the framework runs one binding pass after creation.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Filled in the static initializer, before any constructor can pass it to mapBindings.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(IdRes.btnClose, 1);
        SPARSE_VIEW_IDS.put(IdRes.btnContinue, 2);
    }
}
