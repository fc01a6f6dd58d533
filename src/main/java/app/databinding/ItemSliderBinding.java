/*
 * Exposes the single image view of the slider page layout LayoutIds.h_item_slider, and inflates
 * that layout with either the library's default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.LayoutIds;

public abstract class ItemSliderBinding extends ViewDataBinding {
  public final ImageView image;

  protected ItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSliderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it where the page is shown.
    return ViewDataBinding.<ItemSliderBinding>inflateInternal(inflater, LayoutIds.h_item_slider, null, false, component);
  }
}
