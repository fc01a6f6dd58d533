/*
 * Gives typed access to the sample text view of the font list item, and inflates that layout. The
 * three-argument inflate hands a null component to the four-argument one. That overload inflates
 * LayoutRes.item_font through the data binding base.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ItemFontBinding extends ViewDataBinding {
  public final TextView sampleText;

  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleText = sampleText;
  }

  public static ItemFontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the binding that inflateInternal builds for item_font. attachToRoot decides whether
   * the new view is added to root.
   */
  public static ItemFontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_font, root, attachToRoot, component);
  }
}
