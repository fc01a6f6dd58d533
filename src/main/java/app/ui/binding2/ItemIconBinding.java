/*
 * Gives typed access to the preview image of the icon list item, and inflates that layout. The
 * three-argument inflate hands a null component to the four-argument one. That overload inflates
 * LayoutRes.item_icon through the data binding base.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ItemIconBinding extends ViewDataBinding {
  public final ImageView previewImage;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  public static ItemIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the binding that inflateInternal builds for item_icon. attachToRoot decides whether
   * the new view is added to root.
   */
  public static ItemIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_icon, root, attachToRoot, component);
  }
}
