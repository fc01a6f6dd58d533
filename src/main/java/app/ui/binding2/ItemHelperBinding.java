/*
 * Gives typed access to the helper text view of the helper list item, and inflates that layout.
 * The three-argument inflate hands a null component to the four-argument one. That overload
 * inflates LayoutRes.item_helper through the data binding base.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ItemHelperBinding extends ViewDataBinding {
  public final TextView helperText;

  protected ItemHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperText = helperText;
  }

  public static ItemHelperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the binding that inflateInternal builds for item_helper. attachToRoot decides whether
   * the new view is added to root.
   */
  public static ItemHelperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_helper, root, attachToRoot, component);
  }
}
