/*
 * Concrete binding for a LinearLayoutCompat screen with an icon, a title, a description and
 * continue and cancel buttons. mapBindings fills a six-slot array from the tree, root in slot 0,
 * and the private constructor casts the slots into the base fields. No variables are bound, so
 * invalidateAll and executeBindings only set and clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

public class ResultBinding extends BaseResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Five ids take slots 1 to 5 and the root takes slot 0, giving the count of 6; these numbers
    // must agree with the casts below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.topIcon, 1);
    viewsWithIds.put(R.id.txtTitle, 2);
    viewsWithIds.put(R.id.txtDesc, 3);
    viewsWithIds.put(R.id.btnContinue, 4);
    viewsWithIds.put(R.id.btnCancel, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  private long dirtyFlags = -1;

  public ResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes,
                             viewsWithIds));
  }
  private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base parameter order: 5, btnCancel, comes first, then 4, 1, 3 and 2.
    super(bindingComponent, root, 0
                    , (Button) bindings[5]
                    , (Button) bindings[4]
                    , (ImageView) bindings[1]
                    , (TextView) bindings[3]
                    , (TextView) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting invalidated makes hasPendingBindings true until the first executeBindings runs.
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
