/*
 * Holds typed references to the views of a camera screen layout: a preview surface, five image
 * buttons, a bottom bar and a text field. A concrete subclass resolves these views from the
 * inflated layout and hands them to the protected constructor. The constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding, then stores each view.
 * No layout variables are declared, so the class carries views and nothing that can change.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class CameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cameraChangeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView captureButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView flashButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView galleryButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nextButton;

  @NonNull
  public final android.widget.EditText textField;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * Parameters come in a different order from the field declarations, and subclasses must pass
   * each view in this order. The five image-button parameters share one type, so a swap among them
   * would still compile.
   */
  protected CameraBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final androidx.appcompat.widget.LinearLayoutCompat bottomBar,
      final androidx.appcompat.widget.AppCompatImageView cameraChangeButton,
      final androidx.appcompat.widget.AppCompatImageView captureButton,
      final androidx.appcompat.widget.AppCompatImageView flashButton,
      final androidx.appcompat.widget.AppCompatImageView galleryButton,
      final androidx.appcompat.widget.AppCompatImageView nextButton,
      final android.widget.EditText textField,
      final androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.cameraChangeButton = cameraChangeButton;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.nextButton = nextButton;
    this.textField = textField;
    this.previewView = previewView;
  }
}
