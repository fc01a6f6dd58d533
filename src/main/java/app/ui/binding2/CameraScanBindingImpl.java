/*
 * Finds the camera scan layout's views and hands them to the CameraScanBinding fields, but binds
 * no data to them. The public constructor has mapBindings fill an array from the root, and the
 * private one casts each slot to its field. It then calls invalidateAll, which marks the binding
 * dirty and requests a pass. executeBindings only clears the dirty flag and no observed field
 * exists, so nothing in the layout is ever updated from data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class CameraScanBindingImpl extends CameraScanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and the highest slot
   * here is 7, which is why mapBindings below is asked for 8 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.camView, 1);
    sViewsWithIds.put(IdRes.imageView3, 2);
    sViewsWithIds.put(IdRes.scanAnim, 3);
    sViewsWithIds.put(IdRes.linearLayoutCompat, 4);
    sViewsWithIds.put(IdRes.btnGallery, 5);
    sViewsWithIds.put(IdRes.btnFlash, 6);
    sViewsWithIds.put(IdRes.btnFlipCam, 7);
  }
  /**
   * Starts with all bits set, so a pending pass is reported even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout mboundView0;

  public CameraScanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CameraScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the id map: 6 flash, 7 flip, 5 gallery, 1 camera, 2 image, 4
    // options, 3 animation. A wrong index hands over the wrong view, or fails the cast when the
    // types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
