/*
 * Abstract data-binding base for the fr_item_offer layout, exposing its expandable section. Both
 * inflate overloads end in inflateInternal, which inflates the layout and returns the binding
 * object created for it; the three-argument overload forwards a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public abstract class ItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * Subclasses pass the expandable layout found in their view tree.
   */
  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
  }

  /**
   * Gives the same result as the four-argument overload called with null as the component.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is queried, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The binding created for fr_item_offer must be an ItemOfferBinding, or the return throws
    // ClassCastException.
    return inflateInternal(inflater, R.layout.fr_item_offer, root, attachToRoot, _bindingComponent);
  }

}
