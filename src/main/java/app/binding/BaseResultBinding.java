/*
 * Abstract data-binding base for a screen with an icon, a title, a description and cancel and
 * continue buttons; subclasses supply the views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseResultBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (cancel, continue, icon, description, title) is not the field order, so
   * ResultBinding's casts must follow the parameters.
   */
  protected BaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button continueButton, ImageView topIcon, TextView descText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.descText = descText;
    this.topIcon = topIcon;
    this.titleText = titleText;
  }
}
