/*
 * Declares an error panel with icon, title and description views plus two layout variables, an
 * error type and a message string. The subclass supplies the views through the protected
 * constructor and implements both setters. Its binding pass reads the values from the protected
 * fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ErrorInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView descView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  @Nullable

  protected com.rentenix.model.ErrorType errorType;
  @Nullable

  protected java.lang.String message;

  protected ErrorInfoBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final android.widget.TextView descView,
      final android.widget.TextView titleView, final android.widget.ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setErrorType(@Nullable com.rentenix.model.ErrorType errorType);

  public abstract void setMessage(@Nullable java.lang.String message);
}
