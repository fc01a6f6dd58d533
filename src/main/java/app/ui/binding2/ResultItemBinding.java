/*
 * Data binding for a scan result item that binds no variables. SPARSE_VIEW_IDS assigns the eight
 * child view ids to slots 1 to 8, and mapBindings fills a nine-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot and passes it to ResultBindingBase,
 * including the root, then clears the root's tag and marks the binding pending. executeBindings
 * only clears the dirty flag, which invalidateAll sets to 1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

import io.github.glailton.expandabletextview.ExpandableTextView;

public class ResultItemBinding extends ResultBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;

    private long dirtyFlags = -1L;

    public ResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids registered in SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS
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

    private ResultItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which runs from btnDecorate to
        // txtType, so the slots arrive as 8, 7, 6, 4, 1, 0, 3, 5, 2; each index must match that
        // view's entry in SPARSE_VIEW_IDS.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ExpandableTextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Uses the inherited rootLayout, which was set from slot 0 in the super call above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(IdRes.icon, 1);
        SPARSE_VIEW_IDS.put(IdRes.txtType, 2);
        SPARSE_VIEW_IDS.put(IdRes.txtDate, 3);
        SPARSE_VIEW_IDS.put(IdRes.divider, 4);
        SPARSE_VIEW_IDS.put(IdRes.txtResult, 5);
        SPARSE_VIEW_IDS.put(IdRes.btnShare, 6);
        SPARSE_VIEW_IDS.put(IdRes.btnDownload, 7);
        SPARSE_VIEW_IDS.put(IdRes.btnDecorate, 8);
    }
}
