/*
 * Declares the product detail views: an image slider with left, right and zoom controls and a dots
 * indicator, the product name, the ingredients text, the scan time, section labels and a
 * RecyclerView for additives. The subclass fills the name, ingredients and scan time from the
 * Product given to setProduct. The remaining views have no binding and are only exposed as public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rentenix.model.Product;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final AppCompatImageView btnLeftArrow;

  public final AppCompatImageView btnRightArrow;

  public final ImageView btnZoom;

  public final DotsIndicator dotsIndicator;

  public final CardView imageBox;

  public final AppCompatTextView ingredientsText;

  public final AppCompatTextView productName;

  public final RecyclerView rvAdditives;

  public final ViewPager slider;

  public final AppCompatTextView textIngredientsLabel;

  public final AppCompatTextView textProductDetail;

  public final AppCompatTextView textScanned;

  public final AppCompatTextView scannedTime;

  /**
   * This is the product last passed to setProduct. It is null until then, and in that case the
   * bound texts are set to null.
   */
  protected Product mProduct;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLeftArrow, AppCompatImageView btnRightArrow, ImageView btnZoom,
      DotsIndicator dotsIndicator, CardView imageBox, AppCompatTextView ingredientsText,
      AppCompatTextView productName, RecyclerView rvAdditives, ViewPager slider,
      AppCompatTextView textIngredientsLabel, AppCompatTextView textProductDetail,
      AppCompatTextView textScanned, AppCompatTextView scannedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftArrow = btnLeftArrow;
    this.btnRightArrow = btnRightArrow;
    this.btnZoom = btnZoom;
    this.dotsIndicator = dotsIndicator;
    this.imageBox = imageBox;
    this.ingredientsText = ingredientsText;
    this.productName = productName;
    this.rvAdditives = rvAdditives;
    this.slider = slider;
    this.textIngredientsLabel = textIngredientsLabel;
    this.textProductDetail = textProductDetail;
    this.textScanned = textScanned;
    this.scannedTime = scannedTime;
  }

  /**
   * Implementations store the product and schedule a rebind, after which the name and ingredients
   * texts follow it.
   */
  public abstract void setProduct(Product product);
}
