/*
 * Concrete binding for the restore dialog under a ConstraintLayout root. mapBindings fills an
 * eight-slot array: slot 0 is the root and slots 1 to 7 come from the id map. The constructor
 * casts each slot into the parent's fields, and some field names differ from their view ids, so
 * the map and the casts must be edited together. The binding holds no data, so its dirty word only
 * records a pending rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.glailton.expandabletextview.ExpandableTextView;

import app.res.IdRes;

public class RestoreDialogBindingImpl extends RestoreDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Three views use ids that differ from their field names: guide1 fills guide, mProgress fills
     * progressBar and expand_tv fills expandText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.btnRestore, 1);
        sViewsWithIds.put(IdRes.btnClose, 2);
        sViewsWithIds.put(IdRes.guide1, 3);
        sViewsWithIds.put(IdRes.rvProduct, 4);
        sViewsWithIds.put(IdRes.mProgress, 5);
        sViewsWithIds.put(IdRes.btnContinue, 6);
        sViewsWithIds.put(IdRes.expand_tv, 7);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    public RestoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private RestoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, with btnContinue from slot 6 and rvProduct
        // from slot 4, for example. A view type that changes in the layout therefore surfaces here
        // as a ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[6]
                , (TextView) bindings[1]
                , (ExpandableTextView) bindings[7]
                , (Guideline) bindings[3]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
