/*
 * Declares the views of a list item that shows one Additives entry: an icon, a title, a
 * description and their parent layout. It also holds the Additives value given to setAdditives.
 * The inflate methods build LayoutIds.h_item_e_code under a given parent and attach it only if
 * asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.LayoutIds;
import com.rentenix.model.Additives;

public abstract class ItemECodeBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout parentLayout;

  public final TextView title;

  public final TextView description;

  /**
   * This is the last value passed to setAdditives, read by the subclass when it binds; it is null
   * until first set.
   */
  protected Additives mAdditives;

  protected ItemECodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout parentLayout, TextView title,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.parentLayout = parentLayout;
    this.title = title;
    this.description = description;
  }

  public abstract void setAdditives(Additives additives);

  public static ItemECodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to inflateInternal; the shorter overload supplies the default
   * component.
   */
  public static ItemECodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemECodeBinding>inflateInternal(inflater, LayoutIds.h_item_e_code, root, attachToRoot, component);
  }
}
