/*
 * Binds the included halal content layout, which has no id-mapped views and no bound expressions,
 * so its only state is a dirty flag. invalidateAll sets the flag to 1 and asks for a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings just clears it. This lets
 * the outer screen binding drive this one through the same calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentHalalBindingImpl extends ContentHalalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ContentHalalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Only one slot is needed, for the root ConstraintLayout, since both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ContentHalalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields there is never an observed object, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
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
