/*
 * Drives a code list screen from the download status LiveData of a DownloadViewModel. The status
 * decides whether an error frame and a status row are visible, which message the row shows, and
 * which item the included empty-state layout displays. Setting the view model, a status change and
 * invalidateAll each mark dirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the lock, re-registers the LiveData observer, updates the views and finally runs
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.content.BR;
import app.content.LayoutIds;
import app.content.ResourceIds;

import download.DownloadViewModel;

public class CodeListBindingImpl extends CodeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Ten slots in all: the included empty-state layout goes into slot 4 and sits inside the view
    // in slot 3, the frame.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(3, new String[]{"h_home_no_item_found"},
            new int[]{4}, new int[]{LayoutIds.h_home_no_item_found});

    viewIds = new SparseIntArray();
    viewIds.put(ResourceIds.layout_search, 5);
    viewIds.put(ResourceIds.search_view, 6);
    viewIds.put(ResourceIds.text_view_1, 7);
    viewIds.put(ResourceIds.text_view_2, 8);
    viewIds.put(ResourceIds.rvCodes, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat statusContainer;
  @NonNull
  private final android.widget.TextView statusText;
  // dirty flag
  private long dirtyFlags = -1L;

  public CodeListBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private CodeListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Two observed fields: slot 0 is the status LiveData and slot 1 the included empty-state
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ItemImageBaseBinding) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.SearchView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Links the included binding to this one, so a rebind it requests is routed through this
    // binding.
    this.setContainedBinding(emptyState);
    this.containerFrame.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.statusContainer.setTag(null);
    this.statusText = (android.widget.TextView) bindings[2];
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout needs the same owner for any LiveData it observes.
    this.emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are taken and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and brings another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    DownloadViewModel viewModel = this.viewModel;
    DownloadViewModel.DownloadStatus statusLiveDataValue = null;
    int containerFrameVisibility = 0, statusMessageRes = 0, statusContainerVisibility = 0;

    // Mask 0xd covers a status change (0x1), a new view model (0x4) or invalidateAll (0x8). A
    // change reported only by the included binding (0x2) leaves the status views alone.
    long statusDirty = dirtyFlags & 0xdL;
    if (statusDirty != 0) {
        LiveData statusLiveData = null;
        if (viewModel != null) {
              statusLiveData = viewModel.getStatusLiveData();
        }
        // Re-registers slot 0 on the current LiveData each pass, so a newly set view model is
        // observed instead of the old one. With no view model, null is passed and nothing is
        // observed in slot 0.
        updateLiveDataRegistration(0, statusLiveData);
        if (statusLiveData != null) {
              statusLiveDataValue = (DownloadViewModel.DownloadStatus) statusLiveData.getValue();
        }
        // A null status is neither FAILED nor FILE_SAVED. The frame is then hidden, the status row
        // shown and the message resource is 0, which leaves the status text empty.
        boolean statusFailed = statusLiveDataValue == DownloadViewModel.DownloadStatus.FAILED;
        boolean statusNotFileSaved = statusLiveDataValue != DownloadViewModel.DownloadStatus.FILE_SAVED;
        if (statusDirty != 0) {
            if (statusFailed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (statusNotFileSaved) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        statusMessageRes = (statusLiveDataValue != null) ? statusLiveDataValue.getMessageRes() : 0;
        // the frame shows only on failure, the status row hides once the file is saved
        containerFrameVisibility = statusFailed ? View.VISIBLE : View.GONE;
        // Worked cases: FAILED shows both the frame and the status row; FILE_SAVED hides both; any
        // other non-null status hides the frame and shows the row with its message.
        statusContainerVisibility = statusNotFileSaved ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // The included layout gets the same status, null included.
        this.emptyState.setItem(statusLiveDataValue);
        this.containerFrame.setVisibility(containerFrameVisibility);
        this.statusContainer.setVisibility(statusContainerVisibility);
        this.statusText.setText(statusMessageRes != 0 ? this.statusText.getResources().getText(statusMessageRes) : null);
    }
    // Runs after setItem so the included layout's pass sees the status just set.
    executeBindingsOn(this.emptyState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
      }
    // The binding also counts as pending when only the included layout has unbound changes.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds bits. Since 0x8 falls in the 0xd mask, the next pass
        // recomputes every status view.
        dirtyFlags = 0x8L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onEmptyStateChanged((ItemImageBaseBinding) object, fieldId);
    }
    return false;
  }
  // dirty specific methods
  private boolean onChangeViewModelStatusLiveData(final androidx.lifecycle.LiveData ViewModelStatusLiveData, final int fieldId) {
    // Only a whole-object change marks the status dirty; any other property id is ignored and
    // reported as no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onEmptyStateChanged(final ItemImageBaseBinding EmptyState, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  // setters
  @Override
  public void setViewModel(@Nullable final DownloadViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding, then schedules a pass that will see bit 0x4.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
