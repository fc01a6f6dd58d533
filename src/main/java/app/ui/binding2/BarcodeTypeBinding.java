/*
 * Binds a BarcodeType model to a list item, showing its icon and title in the inherited typeIcon
 * and typeLabel views. setBarcodeType stores the model in mBarcodeType, sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2 instead, so views are refreshed even when the
 * model is unchanged. executeBindings later takes the flags and writes the icon and title whenever
 * either bit is set. The flags are read and written under the instance lock because setters and
 * the rebind pass can run at different times.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewExtensionsKt;

import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType;

public class BarcodeTypeBinding extends ItemTypeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS = null;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with 2.
     */
    private long dirtyFlags = -1L;

    private final LinearLayoutCompat rootLayout;

    public BarcodeTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 the root, slots 1 and 2 the icon and the
        // label passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS
        ));
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the view
        // updates sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int barcodeTypeIcon = 0;
        BarcodeType barcodeType = this.mBarcodeType;
        int barcodeTypeTitle = 0;
        // Mask 3 covers both bits: 0x1 from setBarcodeType and 0x2 from invalidateAll.
        long typeDirtyFlags = dirtyFlags & 3;
        if (typeDirtyFlags != 0) {

            // A null model leaves icon and title at 0.
            if (barcodeType != null) {
                barcodeTypeIcon = barcodeType.getIcon();
                barcodeTypeTitle = barcodeType.getTitle();
            }
        }

        if (typeDirtyFlags != 0) {

            ViewExtensionsKt.setImageResId(this.typeIcon, barcodeTypeIcon);
            // The title is a string resource id, so the setText(int) overload is used.
            this.typeLabel.setText(barcodeTypeTitle);
        }
    }

    @Override
    public void setBarcodeType(@Nullable BarcodeType BarcodeType) {
        this.mBarcodeType = BarcodeType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
            // Bit 0x2 is separate from the setter's 0x1, and both fall inside the mask of 3 that
            // executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private BarcodeTypeBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.typeIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.typeLabel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
