/*
 * Abstract data-binding base for a camera screen, holding a preview view, an overlay image, a
 * controls row, four image buttons and a barcode text field. A concrete subclass locates these
 * views and hands them to the constructor, which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BaseCameraBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final MaterialEditText barcodeEditText;

  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView flipCameraButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView overlayImage;

  /**
   * Parameter order differs from field order: flash, flip, gallery and next come before the
   * preview, text field, overlay and controls row, and CameraBinding's casts follow this parameter
   * order.
   */
  protected BaseCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashButton, ImageView flipCameraButton, ImageView galleryButton,
      ImageView nextButton, PreviewView cameraView, MaterialEditText barcodeEditText,
      ImageView overlayImage, LinearLayoutCompat controlsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashButton = flashButton;
    this.flipCameraButton = flipCameraButton;
    this.galleryButton = galleryButton;
    this.nextButton = nextButton;
    this.cameraView = cameraView;
    this.barcodeEditText = barcodeEditText;
    this.overlayImage = overlayImage;
    this.controlsLayout = controlsLayout;
  }

}
