/*
 * Declares a result screen's views and its two layout variables, a result state view model and a
 * message string. Two of the fields are whole bindings for included layouts, an error panel and a
 * product header, so their own views are reached through them. A subclass supplies all views
 * through the protected constructor and implements both setters. It reads the setter values from
 * the protected fields during its binding pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentenix.ui.result.IngredientCheckViewModel;

public abstract class ResultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button doneButton;

  @NonNull
  public final android.widget.Button scanAgainButton;

  @NonNull
  public final ErrorInfoBinding errorInfo;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

  @NonNull
  public final android.widget.FrameLayout loadingFrame;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final ProductDetailBinding headerBinding;

  @Nullable

  protected IngredientCheckViewModel resultState;
  @Nullable

  protected String message;

  /**
   * Views arrive in this parameter order, and the subclass must match it when casting its slots.
   */
  protected ResultBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final android.widget.Button doneButton,
      final android.widget.Button scanAgainButton,
      final ErrorInfoBinding errorInfo,
      final android.widget.FrameLayout contentFrame,
      final androidx.appcompat.widget.LinearLayoutCompat buttonBar,
      final android.widget.FrameLayout loadingFrame, final android.widget.ProgressBar progressBar,
      final ProductDetailBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.scanAgainButton = scanAgainButton;
    this.errorInfo = errorInfo;
    this.contentFrame = contentFrame;
    this.buttonBar = buttonBar;
    this.loadingFrame = loadingFrame;
    this.progressBar = progressBar;
    this.headerBinding = headerBinding;
  }

  public abstract void setResultState(@Nullable IngredientCheckViewModel resultState);

  public abstract void setMessage(@Nullable java.lang.String message);
}
