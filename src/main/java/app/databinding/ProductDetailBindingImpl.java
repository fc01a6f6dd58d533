/*
 * Binds a Product into the detail screen. The name and ingredients strings are written to their
 * text views whenever the product changes or the binding is invalidated, but the scan time is
 * stamped with the current clock only on invalidation. setProduct sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings snapshots and clears both under the lock before acting. All other
 * views are found by id and handed to the base class without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.config.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.content.BR;
import app.content.ResourceIds;
import com.rentenix.model.Product;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ProductDetailBindingImpl extends ProductDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 4 to 13. Slots 1 to 3 (name, ingredients, scan time) are the bound views
    // found by layout tags, and slot 0 is the root scroll view, for 14 slots in all.
    sViewsWithIds.put(ResourceIds.image_box, 4);
    sViewsWithIds.put(ResourceIds.slider, 5);
    sViewsWithIds.put(ResourceIds.btnZoom, 6);
    sViewsWithIds.put(ResourceIds.btnLeftArrow, 7);
    sViewsWithIds.put(ResourceIds.btnRightArrow, 8);
    sViewsWithIds.put(ResourceIds.dots_indicator, 9);
    sViewsWithIds.put(ResourceIds.text_product_detail, 10);
    sViewsWithIds.put(ResourceIds.text_scanned, 11);
    sViewsWithIds.put(ResourceIds.text_ingredients, 12);
    sViewsWithIds.put(ResourceIds.rvAdditives, 13);
  }

  private final NestedScrollView rootScrollView;


  private long mDirtyFlags = -1L;

  public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (ImageView) bindings[6]
        , (DotsIndicator) bindings[9]
        , (CardView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[13]
        , (ViewPager) bindings[5]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[3]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Clears the lookup tags on the three bound text views after they are found.
    this.ingredientsText.setTag(null);
    this.productName.setTag(null);
    this.scannedTime.setTag(null);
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
        // Bit 0x2 is the only bit that refreshes the scan time, so the time is written at
        // construction and on each later invalidateAll.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProduct(Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Sets only bit 0x1, so a new product updates the texts but keeps the scan time already
      // shown.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The product is read once into a local, so one pass uses a single product even if setProduct
    // runs meanwhile.
    com.rentenix.model.Product productVar = mProduct;
    String productGetNameJavaLangString = null;
    String productGetIngredients_textJavaLangString = null;

    // With a null product both strings stay null, and the two text views are set to null text.
    if ((dirtyFlags & 3L) != 0) {
      if(productVar != null) {
        // read productVar.name
        productGetNameJavaLangString = productVar.getName();
        // read productVar.ingredients_text
        productGetIngredients_textJavaLangString = productVar.getIngredients_text();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.ingredientsText, productGetIngredients_textJavaLangString);
      TextViewBindingAdapter.setText(this.productName, productGetNameJavaLangString);
    }
    // Example: after setProduct alone the flags are 1, so 1 & 3 is nonzero and the texts update,
    // but 1 & 2 is zero and the scan time is left as it was. After invalidateAll the flags are 2
    // and both branches run.
    if ((dirtyFlags & 2L) != 0) {
      ViewUtils.setFormattedDate(this.scannedTime, java.lang.System.currentTimeMillis());
    }
  }
}
