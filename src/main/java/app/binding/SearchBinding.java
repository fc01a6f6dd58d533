/*
 * Concrete binding for a ConstraintLayout search screen. The public constructor has mapBindings
 * fill a ten-slot array from the inflated tree, and the private one casts each slot into the field
 * the base class expects, so a view of another type fails with ClassCastException. No variables
 * are bound, so the rebind cycle only sets and clears one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SearchBinding extends BaseSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Nine ids take slots 1 to 9 and the root takes slot 0, giving the count of 10; each slot
    // number must match its cast below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.searchBox, 1);
    viewsWithIds.put(R.id.edtSearch, 2);
    viewsWithIds.put(R.id.btnSearch, 3);
    viewsWithIds.put(R.id.imageView, 4);
    viewsWithIds.put(R.id.textView, 5);
    viewsWithIds.put(R.id.btnCredit, 6);
    viewsWithIds.put(R.id.textView2, 7);
    viewsWithIds.put(R.id.btnCamera, 8);
    viewsWithIds.put(R.id.btnGallery, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;

  public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes,
                             viewsWithIds));
  }
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the base parameter order: 8 btnCamera, then 6 btnCredit, 9 btnGallery, 3
    // btnSearch, 2 edtSearch, 4, 1, 5 and 7.
    super(bindingComponent, root, 0
                    , (TextView) bindings[8]
                    , (TextView) bindings[6]
                    , (TextView) bindings[9]
                    , (TextView) bindings[3]
                    , (MaterialEditText) bindings[2]
                    , (ImageView) bindings[4]
                    , (LinearLayoutCompat) bindings[1]
                    , (TextView) bindings[5]
                    , (TextView) bindings[7]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Setting 1 and requesting a rebind schedules one executeBindings pass, which resets the flag
    // to 0.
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
