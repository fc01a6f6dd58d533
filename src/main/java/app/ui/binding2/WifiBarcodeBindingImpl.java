/*
 * Binds a BarcodeField to the edit text's hint for item_barcode_wifi. setField stores the field,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings copies
 * and clears the flags under the lock. If either bit was set, it reads the hint from the current
 * field and applies it to edtText. The background frame is looked up but not bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeField;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.IdRes;

public class WifiBarcodeBindingImpl extends WifiBarcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only bgInput needs an id entry. edtText reaches slot 1 through its own binding tag,
        // which the constructor clears.
        sViewsWithIds.put(IdRes.bgInput, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRoot;

    public WifiBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setField(BarcodeField _field) {
        this.mField = _field;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setField that lands during the
            // rebind is not lost; its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BarcodeField field = mField;

        // bit 0: field was set, bit 1: full invalidation
        int hint = 0;
        // For example, a setField right after construction leaves the flags at 2|1 = 3. Since 3 &
        // 3 is non-zero, the field's hint is read once.
        if ((dirtyFlags & 0x3L) != 0 && field!=null) {
            hint = field.getHint();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            edtText.setHint(hint);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private WifiBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (MaterialEditText) bindings[1]
        );
        this.edtText.setTag(null);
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
