/*
 * Gives typed access to a history row's title, subtitle and two icons, keeps the HistoryItem shown
 * in that row, and inflates the item_history layout. In ItemHistoryBindingImpl, setItem schedules
 * the pass that fills the views from the item.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView secondIcon;

  public final TextView subtitleText;

  /**
   * Null until setItem is called. A pass with no item leaves the row's views unchanged.
   */
  protected HistoryItem item;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ImageView secondIcon, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations keep the item and request a rebind, so the row shows it.
   */
  public abstract void setItem(HistoryItem item);

  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the binding that inflateInternal builds for item_history. attachToRoot decides whether
   * the new view is added to root.
   */
  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_history, root, attachToRoot, component);
  }
}
