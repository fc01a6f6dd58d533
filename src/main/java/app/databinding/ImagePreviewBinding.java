/*
 * Exposes the image preview's close button and preview image as final fields, set once by a
 * subclass constructor, with no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final ImageView imgPreview;

  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgPreview = imgPreview;
  }
}
