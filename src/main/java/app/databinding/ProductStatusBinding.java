/*
 * Exposes the status card's dismiss button and holds the ProductStatus given to setStatus, from
 * which the subclass fills the card's colour, title, icon and description.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rentenix.model.ProductStatus;

public abstract class ProductStatusBinding extends ViewDataBinding {
  public final CardView btnDismiss;

  protected ProductStatus mStatus;

  protected ProductStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
  }

  public abstract void setStatus(ProductStatus status);
}
