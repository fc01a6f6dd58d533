/*
 * Binds one Additives entry into a card. The title and description go through HtmlCompat, so
 * markup in them is rendered, and the status string is turned into a ProductStatus whose icon
 * resource is loaded into the icon view. setAdditives stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and
 * clears the flags under the lock; if either bit is set, it recomputes every value from the
 * current Additives and writes all three views together.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.config.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.content.BR;
import app.content.ResourceIds;
import com.rentenix.model.Additives;
import com.rentenix.model.ProductStatus;

public class ItemECodeBindingImpl extends ItemECodeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the parent layout has an id entry. Slots 1 to 3 (description, title, icon) are found by
    // the tags the layout gives them, and slot 0 is the root card.
    sViewsWithIds.put(ResourceIds.parentLayout, 4);
  }

  private final CardView rootCard;

  private long mDirtyFlags = -1L;

  public ItemECodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: root card, description, title, icon and parent layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemECodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the lookup tags on the bound views once they have been found.
    this.icon.setTag(null);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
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
        // Bit 0x2 marks a full rebind; together with the 0x1 bit from setAdditives, the mask 3 in
        // executeBindings covers both.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAdditives(Additives Additives) {
    // The value is stored before the flag is set, so a rebind that sees the bit also sees this
    // value.
    this.mAdditives = Additives;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Notifies listeners of the additives property through BR.additives before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.additives);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setAdditives that lands mid-bind sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String AdditivesGetDescriptionJavaLangString = null;
    Spanned javaLangStringFromHtmlTitle = null;
    String AdditivesGetTitleJavaLangString = null;
    Spanned javaLangStringFromHtmlDescription = null;
    com.rentenix.model.Additives additives = mAdditives;
    int iconRes = 0;
    com.rentenix.model.ProductStatus ProductStatusFindStatusAdditivesGetStatus = null;
    String AdditivesGetStatusJavaLangString = null;

    // With null additives all three strings stay null. iconRes stays 0 whenever findStatus returns
    // null.
    if ((dirtyFlags & 3L) != 0) {
      if(additives != null) {
        AdditivesGetDescriptionJavaLangString = additives.getDescription();
      }
      if (additives != null) {
        AdditivesGetTitleJavaLangString = additives.getTitle();
      }
      if (additives != null) {
        AdditivesGetStatusJavaLangString = additives.getStatus();
      }
      javaLangStringFromHtmlTitle = HtmlCompat.fromHtml(AdditivesGetTitleJavaLangString, HtmlCompat.FROM_HTML_MODE_LEGACY);
      javaLangStringFromHtmlDescription = HtmlCompat.fromHtml(AdditivesGetDescriptionJavaLangString, HtmlCompat.FROM_HTML_MODE_LEGACY);
      // Example: if findStatus returns a ProductStatus, its getIcon value is loaded; if it returns
      // null, loadImageRes is called with 0.
      ProductStatusFindStatusAdditivesGetStatus = com.rentenix.model.ProductStatus.findStatus(AdditivesGetStatusJavaLangString);
      if (ProductStatusFindStatusAdditivesGetStatus != null) {
        iconRes = ProductStatusFindStatusAdditivesGetStatus.getIcon();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // Runs on the same mask as the computation above, so every view is written from values
      // computed in this pass.
      ViewUtils.loadImageRes(this.icon, iconRes);
      TextViewBindingAdapter.setText(this.title, javaLangStringFromHtmlTitle);
      TextViewBindingAdapter.setText(this.description, javaLangStringFromHtmlDescription);
    }
  }
}
