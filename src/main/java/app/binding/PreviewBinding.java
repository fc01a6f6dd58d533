/*
 * Concrete binding for a ConstraintLayout screen showing a preview image with a close button.
 * mapBindings fills a three-slot array, root in slot 0, and the private constructor casts the
 * slots into the base fields. No variables are bound, so the rebind cycle only sets and clears one
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

public class PreviewBinding extends BasePreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slot numbers must match the casts below; slot 0 holds the root, hence the count of 3.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imgPreview, 1);
    viewsWithIds.put(R.id.btnClose, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;

  public PreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                             viewsWithIds));
  }
  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the close button first, so slot 2, btnClose, precedes slot 1, imgPreview.
    super(bindingComponent, root, 0
                    , (ImageView) bindings[2]
                    , (ImageView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to it.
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
