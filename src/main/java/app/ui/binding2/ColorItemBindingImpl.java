/*
 * Concrete binding for the color item, rooted at a CardView with the swatch layout in slot 1 and
 * the tick in slot 2. Construction maps the tree into a three-slot array, assigns the parent's
 * fields, tags the root with this binding and schedules a first rebind. Because nothing is bound
 * to data, executeBindings only resets the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class ColorItemBindingImpl extends ColorItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.colorLay, 1);
        sViewsWithIds.put(IdRes.tick, 2);
    }

    private long mDirtyFlags = -1L;

    private final CardView mRoot;

    public ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root plus the two id-mapped views; a smaller count would leave no
        // slot for the tick.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mRoot = (CardView) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
