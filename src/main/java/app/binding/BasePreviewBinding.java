/*
 * Abstract data-binding base for an image preview with a close button; a concrete subclass
 * supplies both image views through the constructor, close button first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView previewImage;

  protected BasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.previewImage = previewImage;
  }

}
