/*
 * Binds the crop screen layout, which has no variables. Three views are found through a
 * resource-id-to-slot table and cast into the superclass fields. Construction tags the root with
 * this binding and calls invalidateAll, which sets a single dirty bit and requests a rebind. The
 * binding pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class CropBindingImpl extends CropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(ResourceIds.cropImageView, 1);
    viewIds.put(ResourceIds.btnRetake, 2);
    viewIds.put(ResourceIds.btnCrop, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public CropBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots: the root in slot 0 and the three ids in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private CropBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 3 holds the btnCrop view and slot 2 holds btnRetake. The slots are therefore passed in
    // reverse of the table order to match the constructor.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (com.theartofdev.edmodo.cropper.CropImageView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
