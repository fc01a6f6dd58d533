/*
 * Abstract data-binding base for an error screen with a scan button, a title and an icon; the
 * error to show is given through setErrorType, which a subclass implements to store it and refresh
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoza.model.ErrorType;

public abstract class BaseErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topIcon;

  @Nullable
  protected ErrorType errorType;

  protected BaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button scanButton, TextView titleText, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanButton = scanButton;
    this.titleText = titleText;
    this.topIcon = topIcon;
  }

  /**
   * Implementations store the value in errorType before requesting a rebind.
   */
  public abstract void setErrorType(@Nullable ErrorType errorType);

}
