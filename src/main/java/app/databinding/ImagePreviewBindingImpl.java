/*
 * Looks up the image preview's root, preview image and close button by id in one mapBindings pass
 * and passes the two image views to the base class. Since nothing is bound, the only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class ImagePreviewBindingImpl extends ImagePreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is the preview image and slot 2 the close button; the constructor passes slot 2 first
    // because the base constructor takes btnClose before imgPreview.
    sViewsWithIds.put(ResourceIds.imgPreview, 1);
    sViewsWithIds.put(ResourceIds.btnClose, 2);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reads as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
