/*
 * Data binding for an image picker screen that binds no variables: it maps an image, a bar of
 * bottom buttons, camera and gallery buttons and a progress bar into the LoadingLayoutBinding
 * fields. SPARSE_VIEW_IDS assigns each view id to a slot from 1 to 5, mapBindings fills a six-slot
 * array with slot 0 for the root ConstraintLayout, and the private constructor casts each slot to
 * its view type. The dirty flag is set to 1 by invalidateAll and cleared by executeBindings, which
 * has no view updates to make.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class ImagePickerBinding extends LoadingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ImagePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids in SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS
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

    private ImagePickerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order: slot 2
        // (bottomButtons) goes first and slot 1 (imageView2) fourth, so each index here must match
        // that view's entry in SPARSE_VIEW_IDS.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Slot numbers registered here are the indexes the constructor reads from the bindings
        // array.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(IdRes.imageView2, 1);
        SPARSE_VIEW_IDS.put(IdRes.bottomButtons, 2);
        SPARSE_VIEW_IDS.put(IdRes.btnCamera, 3);
        SPARSE_VIEW_IDS.put(IdRes.btnGallery, 4);
        SPARSE_VIEW_IDS.put(IdRes.mProgress, 5);
    }
}
