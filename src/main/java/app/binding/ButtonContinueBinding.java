/*
 * Concrete binding for a layout whose FrameLayout root holds one button. The public constructor
 * lets mapBindings fill a two-slot array from the inflated tree, root in slot 0 and the button in
 * slot 1, and the private one casts the slots into fields. No variables are bound, so a rebind
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

public class ButtonContinueBinding extends BaseButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The button's id maps to slot 1; with slot 0 taken by the root this gives the count of 2
    // passed to mapBindings.
    viewsWithIds.put(R.id.btnContinue, 1);
  }
  // views
  @NonNull
  private final FrameLayout container;
  /**
   * Non-zero means a rebind is pending; invalidateAll sets 1 and executeBindings resets it to 0,
   * after which hasPendingBindings returns false.
   */
  private long dirtyFlags = -1;

  public ButtonContinueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes,
                             viewsWithIds));
  }
  private ButtonContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
                    , (Button) bindings[1]
            );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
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
