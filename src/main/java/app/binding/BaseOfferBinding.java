/*
 * Abstract data-binding base for a result screen built from three FrameLayout containers, for
 * results, loading and errors, plus the bindings of the included result and error layouts. The
 * view model is supplied through setViewModel, whose implementation stores it and triggers the
 * rebind that reads it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ResultViewModel;

public abstract class BaseOfferBinding extends ViewDataBinding {
  @NonNull
  public final BaseErrorBinding errorLayout;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProductDetailBinding resultLayout;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Read by OfferBinding during executeBindings for its loading and error-type state.
   */
  @Nullable
  protected ResultViewModel viewModel;

  protected BaseOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorBinding errorLayout, ProductDetailBinding resultLayout, FrameLayout errorContainer,
      FrameLayout resultContainer, FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.resultLayout = resultLayout;
    this.errorContainer = errorContainer;
    this.resultContainer = resultContainer;
    this.loadingContainer = loadingContainer;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

}
