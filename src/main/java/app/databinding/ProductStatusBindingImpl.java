/*
 * Shows a ProductStatus in a card: its main colour resource becomes the container background, its
 * title and description resources become text, and its end drawable resource is set on the title.
 * setStatus sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears both, reads the four resource ids when either bit is set, and writes them only when a
 * status is present. Only the dismiss button reaches the base class; the other views stay private
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.config.ViewUtils;
import app.content.BR;
import app.content.ResourceIds;
import com.rentenix.model.ProductStatus;

public class ProductStatusBindingImpl extends ProductStatusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The dismiss button is the only view with an id entry. Slots 1 to 3 (container, title,
    // description) are found by layout tags, and slot 0 is the root card.
    sViewsWithIds.put(ResourceIds.btnDismiss, 4);
  }

  private final CardView rootCard;
  /**
   * These three views are private, and only executeBindings here writes to them.
   */
  private final LinearLayoutCompat statusContainer;
  private final TextView title;
  private final TextView description;

  private long mDirtyFlags = -1L;

  public ProductStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.statusContainer = (LinearLayoutCompat) bindings[1];
    this.statusContainer.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.description = (TextView) bindings[3];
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
        // Overwrites the flags with 0x2, so a full pass runs even if setStatus has never been
        // called, though with a null status nothing is written.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStatus(ProductStatus Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Sets bit 0x1, which falls inside mask 3, so the next pass rereads all four resources.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rentenix.model.ProductStatus statusVar = mStatus;
    // Every resource stays 0 when the status is null, and the views then keep what they show.
    int statusDrawableEnd = 0;
    int statusMainColor = 0;
    int statusTitle = 0;
    int statusDesc = 0;

    if ((dirtyFlags & 3L) != 0) {
      if(statusVar != null) {
        // read status.drawableEnd
        statusDrawableEnd = statusVar.getDrawableEnd();
        // read status.mainColor
        statusMainColor = statusVar.getMainColor();
        // read status.title
        statusTitle = statusVar.getTitle();
        // read status.desc
        statusDesc = statusVar.getDesc();
      }
    }
    // The null test here keeps resource id 0, which is what a null status would leave, from
    // reaching setText and the ViewUtils helpers.
    if ((dirtyFlags & 3L) != 0 && statusVar != null) {
      ViewUtils.setBackgroundColorRes(this.statusContainer, statusMainColor);
      // setText with an int treats the value as a string resource id, not as a number to display.
      this.title.setText(statusTitle);
      ViewUtils.setEndDrawableRes(this.title, statusDrawableEnd);
      this.description.setText(statusDesc);
    }
  }
}
