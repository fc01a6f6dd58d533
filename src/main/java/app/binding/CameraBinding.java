/*
 * Concrete binding for a ConstraintLayout camera screen. The public constructor has mapBindings
 * fill a nine-slot array from the inflated tree, and the private one casts each slot into the
 * field the base class expects. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only track a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class CameraBinding extends BaseCameraBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor; slot 0 is the root, so eight
    // ids plus the root give the count of 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.camView, 1);
    viewsWithIds.put(R.id.imageView3, 2);
    viewsWithIds.put(R.id.linearLayoutCompat, 3);
    viewsWithIds.put(R.id.btnGallery, 4);
    viewsWithIds.put(R.id.btnFlash, 5);
    viewsWithIds.put(R.id.btnFlipCam, 6);
    viewsWithIds.put(R.id.edtBarcode, 7);
    viewsWithIds.put(R.id.btnNext, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;

  public CameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes,
                             viewsWithIds));
  }
  private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order: slot 5, btnFlash, is the first view
    // argument and slot 1, camView, becomes the preview. A view whose type differs from its cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
                    , (ImageView) bindings[5]
                    , (ImageView) bindings[6]
                    , (ImageView) bindings[4]
                    , (ImageView) bindings[8]
                    , (PreviewView) bindings[1]
                    , (MaterialEditText) bindings[7]
                    , (ImageView) bindings[2]
                    , (LinearLayoutCompat) bindings[3]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

     @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
