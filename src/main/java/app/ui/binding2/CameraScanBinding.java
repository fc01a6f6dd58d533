/*
 * Holds typed references to the views of the camera scan screen: flash, camera flip and gallery
 * buttons, the camera preview, a still preview image, an options row and an animation view. A
 * subclass finds each view and passes it to the constructor, which keeps it in a final field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CameraScanBinding extends ViewDataBinding {
  public final ImageView flashButton;

  public final ImageView flipCamButton;

  public final ImageView galleryButton;

  public final PreviewView cameraView;

  public final ImageView previewImage;

  public final LinearLayoutCompat optionsLayout;

  public final LottieAnimationView scanAnimation;

  /**
   * Passes the component, root and local field count to the data binding base, then stores each
   * view exactly as given, with no null checks.
   */
  protected CameraScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashButton, ImageView flipCamButton, ImageView galleryButton,
      PreviewView cameraView, ImageView previewImage, LinearLayoutCompat optionsLayout,
      LottieAnimationView scanAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashButton = flashButton;
    this.flipCamButton = flipCamButton;
    this.galleryButton = galleryButton;
    this.cameraView = cameraView;
    this.previewImage = previewImage;
    this.optionsLayout = optionsLayout;
    this.scanAnimation = scanAnimation;
  }
}
