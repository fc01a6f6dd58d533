/*
 * Finds the halal screen's views by index in one mapBindings pass, hands them to the base class
 * and keeps the included content binding in step with this one. A dirty-flag word guarded by
 * synchronized(this) records why a rebind is needed: bit 0x1 when the included binding reports a
 * change, and bit 0x2 after invalidateAll. hasPendingBindings, invalidateAll and executeBindings
 * each forward to the content binding, so asking about, invalidating or rebinding the outer
 * binding also covers the inner one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.BR;
import app.content.LayoutIds;
import app.content.ResourceIds;

public class ActivityHalalBindingImpl extends ActivityHalalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots: index 0 is the root, index 1 holds the binding of the layout included
    // inside it, and indices 2 to 8 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"h_content_halal"}, new int[]{1}, new int[]{LayoutIds.h_content_halal});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; the constructor casts those slots to
    // the types the base constructor expects.
    sViewsWithIds.put(ResourceIds.layout_toolbar, 2);
    sViewsWithIds.put(ResourceIds.btnBack, 3);
    sViewsWithIds.put(ResourceIds.toolbarTitle, 4);
    sViewsWithIds.put(ResourceIds.bottom_bar, 5);
    sViewsWithIds.put(ResourceIds.btn_scan_barcode, 6);
    sViewsWithIds.put(ResourceIds.btnHome, 7);
    sViewsWithIds.put(ResourceIds.btn_scan_ingredients, 8);
  }

  private final LinearLayout rootLayout;


  /**
   * Starts with every bit set, so the binding counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityHalalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityHalalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (ContentHalalBinding) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (TextView) bindings[4]
        );
    // Registers the included binding so it is bound together with this one.
    setContainedBinding(this.contentHalal);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carried for lookup once it has been found.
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
    // Pending work in the included binding counts too, so a caller waiting on this binding also
    // waits on the content.
    if (contentHalal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which drops any 0x1 change bit because a full rebind covers
        // it anyway.
        mDirtyFlags = 2L;
    }
    contentHalal.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onContentHalalChanged((ContentHalalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onContentHalalChanged(ContentHalalBinding ContentHalal, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; a notice for a single
    // property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions of its own are bound here, so clearing the flags and running the included
      // binding's pending work is the whole rebind.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(contentHalal);
  }
}
