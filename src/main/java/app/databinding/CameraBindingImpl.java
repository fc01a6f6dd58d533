/*
 * Binds the camera screen layout, which has no variables. Views are found once through a
 * resource-id-to-slot table and cast into the superclass fields. Construction maps the view tree,
 * tags the root with this binding and calls invalidateAll, which sets one dirty bit and requests a
 * rebind. executeBindings later clears that bit and does nothing else, so hasPendingBindings
 * reports false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class CameraBindingImpl extends CameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout.
   */
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(ResourceIds.preview_view, 1);
    viewIds.put(ResourceIds.btnGallery, 2);
    viewIds.put(ResourceIds.btnFlash, 3);
    viewIds.put(ResourceIds.btnCameraChange, 4);
    viewIds.put(ResourceIds.bgBottom, 5);
    viewIds.put(ResourceIds.edtText, 6);
    viewIds.put(ResourceIds.btnNext, 7);
    viewIds.put(ResourceIds.btnCapture, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public CameraBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots cover the root plus the eight ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private CameraBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero observed fields. Slots are picked by the table: for example, the view with id bgBottom
    // lands in slot 5 and becomes bottomBar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (androidx.camera.view.PreviewView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
    // batch finished
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
