/*
 * Fills a history row from a HistoryItem. The item's content becomes the title text. Its barcode
 * type string is turned into a BarcodeType, whose title and icon resource ids go to the subtitle
 * and the main icon. setItem sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes
 * both under the lock and does its work when either is set. The second icon is only looked up by
 * id and is never changed here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.IdRes;
import app.util.ViewExtensionsKt;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The second icon has no binding expression and gets slot 4 by its id. The root and the three
   * bound views take slots 0 to 3 through their tags, so five slots are mapped.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.imageView4, 4);
  }
  private long mDirtyFlags = -1L;
  // views
  private final CardView mboundView0;

  public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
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
        // Sets only 0x2, replacing the all-bits start value. The 0x3 mask in executeBindings still
        // triggers a full pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No observable field is tracked. A change inside the item does not refresh the row; only
    // setItem or invalidateAll does.
    return false;
  }

  @Override
  public void setItem(HistoryItem Item) {
    // Stored before the flag is set, so the pass requested below reads this item.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock. A setItem that arrives during the pass then
      // marks another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryItem item = this.item;
    java.lang.String itemBarcodeType = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemGetIcon = 0;
    java.lang.String itemContent = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemGetTitle = 0;
    com.galtevik.generator.barcodescanner.app2023.model.BarcodeType itemBarcodeTypeValueOfItemGetBarcodeTypeItem = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.barcodeType
          itemBarcodeType = item.getBarcodeType();
          // read item.content
          itemContent = item.getContent();
        }


        // read BarcodeType.valueOf(item.barcodeType)
        if (itemBarcodeType != null) {
          // valueOf needs the exact constant name. A string that names no BarcodeType constant
          // throws IllegalArgumentException, and nothing in this pass catches it.
          itemBarcodeTypeValueOfItemGetBarcodeTypeItem = com.galtevik.generator.barcodescanner.app2023.model.BarcodeType.valueOf(itemBarcodeType);
        }


        // With no item yet, title and icon stay 0.
        if (itemBarcodeTypeValueOfItemGetBarcodeTypeItem != null) {
          // read BarcodeType.valueOf(item.barcodeType).getTitle()
          androidxDatabindingViewDataBindingSafeUnboxItemGetTitle = itemBarcodeTypeValueOfItemGetBarcodeTypeItem.getTitle();
          // read BarcodeType.valueOf(item.barcodeType).getIcon()
          androidxDatabindingViewDataBindingSafeUnboxItemGetIcon = itemBarcodeTypeValueOfItemGetBarcodeTypeItem.getIcon();
        }
    }
    // A pass before the item is set leaves the row empty.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {

      TextViewBindingAdapter.setText(this.titleText, itemContent);
      // Receives the type's icon id. The id stays 0 when the item has no barcode type.
      ViewExtensionsKt.setImageResId(this.iconImage, androidxDatabindingViewDataBindingSafeUnboxItemGetIcon);
      // The setText(int) overload treats the title number as a string resource id and shows that
      // string, rather than printing the number.
      this.subtitleText.setText(androidxDatabindingViewDataBindingSafeUnboxItemGetTitle);
    }
  }
}
