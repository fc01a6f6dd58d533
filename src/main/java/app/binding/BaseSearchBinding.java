/*
 * Abstract data-binding base for a search screen: a search box with its text field and button, a
 * title and subtitle, an image, and text buttons for camera, credit and gallery. A concrete
 * subclass locates the views and passes them to the constructor, which keeps them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView creditButton;

  @NonNull
  public final TextView galleryButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final MaterialEditText searchEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat searchBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow the field declaration order; SearchBinding maps its slots onto them, e.g.
   * slot 8, btnCamera, becomes cameraButton.
   */
  protected BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraButton, TextView creditButton, TextView galleryButton, TextView searchButton,
      MaterialEditText searchEdit, ImageView imageView, LinearLayoutCompat searchBox,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.creditButton = creditButton;
    this.galleryButton = galleryButton;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.imageView = imageView;
    this.searchBox = searchBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
