/*
 * Binds the types layout by mapping four views by id into slots 1 to 4 of a five-slot array, with
 * the root layout in slot 0. The private constructor hands them to TypesBinding in its parameter
 * order, which is the reverse of slot order. A pass binds nothing and only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class TypesBindingImpl extends TypesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.rvTypes, 1);
    sViewsWithIds.put(IdRes.rvSubTypes, 2);
    sViewsWithIds.put(IdRes.rvInfo, 3);
    sViewsWithIds.put(IdRes.btnCreate, 4);
  }
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayoutCompat mboundView0;

  public TypesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: slot 4 (btnCreate) becomes createButton and slot 1 (rvTypes) becomes typesList,
    // matching the id map above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root tag that mapBindings used, then links the root view to this binding.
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
        // Sets the single dirty bit. With no variables, this and construction are the only ways a
        // pass gets scheduled.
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
