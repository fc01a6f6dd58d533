/*
 * Holds typed references to a crop screen's image cropper view and its crop and retake buttons. A
 * subclass resolves these from the inflated layout and passes them to the protected constructor in
 * crop, retake, cropper order.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class CropBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button cropButton;

  @NonNull
  public final com.theartofdev.edmodo.cropper.CropImageView cropView;

  @NonNull
  public final android.widget.Button retakeButton;

  protected CropBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final android.widget.Button cropButton,
      final android.widget.Button retakeButton,
      final com.theartofdev.edmodo.cropper.CropImageView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropButton = cropButton;
    this.retakeButton = retakeButton;
    this.cropView = cropView;
  }
}
