/*
 * Declares the views and the single layout variable of a searchable code list screen. It includes
 * an empty-state layout that is exposed as its own ItemImageBaseBinding rather than as plain
 * views. The subclass resolves the views and passes them to the protected constructor.
 * setViewModel is left abstract so the subclass can record the new value and schedule a rebind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import download.DownloadViewModel;

public abstract class CodeListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ItemImageBaseBinding emptyState;

  @NonNull
  public final android.widget.FrameLayout containerFrame;

  @NonNull
  public final android.widget.LinearLayout searchLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView codesList;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView descriptionText;

  /**
   * Layout variable read by the subclass during its binding pass; it is null until setViewModel is
   * called.
   */
  @Nullable

  protected DownloadViewModel viewModel;

  protected CodeListBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount,
      final ItemImageBaseBinding emptyState,
      final android.widget.FrameLayout containerFrame,
      final android.widget.LinearLayout searchLayout,
      final androidx.recyclerview.widget.RecyclerView codesList,
      final androidx.appcompat.widget.SearchView searchView, final android.widget.TextView titleText,
      final android.widget.TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.containerFrame = containerFrame;
    this.searchLayout = searchLayout;
    this.codesList = codesList;
    this.searchView = searchView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);
}
