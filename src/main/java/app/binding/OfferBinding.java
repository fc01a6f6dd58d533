/*
 * Switches a result screen between loading, result and error states driven by a ResultViewModel.
 * Two LiveData values, loading and error type, are observed through local field ids 0 and 2.
 * Changes to them, a new view model or invalidateAll set dirty bits; executeBindings then reads
 * the current values, sets the visibility of the three containers and passes the error type to the
 * included error binding. The included result and error bindings share this binding's lifecycle
 * owner, pending state and invalidation, and are executed at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.content.BR;
import resources.R;
import app.viewmodel.ResultViewModel;
import com.belnoza.model.ErrorType;

public class OfferBinding extends BaseOfferBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Registers fr_result_layout as the include inside slot 1, the result container, bound into
    // slot 5; the next call does the same for fr_error_layout, slot 2 into slot 6.
    includes.setIncludes(
        1
        , new String[] {"fr_result_layout"}
        , new int[] {5}
        , new int[] {R.layout.fr_result_layout});
    includes.setIncludes(
        2
        , new String[] {"fr_error_layout"}
        , new int[] {6}
        , new int[] {R.layout.fr_error_layout});
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @Nullable
  private final RootLinearBinding includedLayout;

  private long dirtyFlags = -1;

  public OfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes,
                             viewsWithIds));
  }
  private OfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 4 covers the local field ids 0 to 3 dispatched in onFieldChange. Slots are passed
    // in parameter order: 6 error binding, 5 result binding, then containers 2, 1 and 3.
    super(bindingComponent, root, 4
                    , (BaseErrorBinding) bindings[6]
                    , (ProductDetailBinding) bindings[5]
                    , (FrameLayout) bindings[2]
                    , (FrameLayout) bindings[1]
                    , (FrameLayout) bindings[3]
            );
    this.setContainedBinding(errorLayout);
    this.setContainedBinding(resultLayout);
    this.errorContainer.setTag(null);
    this.resultContainer.setTag(null);
    this.loadingContainer.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
      Object includedRoot = bindings[4];
    this.includedLayout = includedRoot != null ? RootLinearBinding.bind((View) includedRoot) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle) {
    // Passes the owner on to both includes so their LiveData bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycle);
    resultLayout.setLifecycleOwner(lifecycle);
    errorLayout.setLifecycleOwner(lifecycle);
  }
  /**
   * Each of the four handlers maps one source to its own bit (error layout 0x8, result layout 0x2,
   * error-type LiveData 0x4, loading LiveData 0x1) and returns true only for BR._all.
   */
  private boolean onChangeErrorLayout(BaseErrorBinding errorLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultLayout(ProductDetailBinding resultLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorTypeLiveData(LiveData<ErrorType> viewModelErrorType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingLiveData(LiveData<Boolean> viewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setViewModel(@Nullable ResultViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
          // 0x10 lies in every mask executeBindings tests, 0x35, 0x31 and 0x34, so a new view
          // model refreshes loading and error state alike.
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ErrorType viewModelErrorTypeGetValue = null;
    ResultViewModel viewModel = this.viewModel;
    int resultContainerVisibility = 0;
    int loadingContainerVisibility = 0;
    int errorContainerVisibility = 0;
    Boolean viewModelIsLoadingGetValue = null;
    LiveData<Boolean> viewModelIsLoading = null;
    LiveData<ErrorType> viewModelErrorType = null;

    // E.g. a loading change alone gives 0x1, which passes 0x35 and 0x31 but not 0x34, so only the
    // loading container is touched; an error-type change gives 0x4 and passes 0x34 only.
    if ((dirtyFlags & 0x35L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
        // Registering on each pass moves observation to the current LiveData, so a replaced view
        // model stops feeding updates; a null argument leaves slot 0 unobserved.
        updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


        // safeUnbox turns a null Boolean into false instead of throwing.
        boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      if((dirtyFlags & 0x31L) != 0) {
        if(isLoading) {
                    dirtyFlags |= 0x80L;
        }
        else {
                    dirtyFlags |= 0x40L;
        }
      }
                // Loading true shows the loading container; false or null hides it.
                loadingContainerVisibility = isLoading ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getErrorType
                    viewModelErrorType = viewModel.getErrorType();
                }
        updateLiveDataRegistration(2, viewModelErrorType);


                if (viewModelErrorType != null) {
                    // read viewModel.getErrorType().getValue()
                    viewModelErrorTypeGetValue = viewModelErrorType.getValue();
                }


        // read viewModel.getErrorType().getValue() == ErrorType.NoError
        boolean isNoError = (viewModelErrorTypeGetValue) == (ErrorType.NoError);
      if((dirtyFlags & 0x34L) != 0) {
        if(isNoError) {
                    dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
        }
        else {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
        }
      }
                // NoError shows resultContainer (slot 1, holding fr_result_layout) and hides
                // errorContainer (slot 2, holding fr_error_layout); any other value, including null, the reverse.
                resultContainerVisibility = isNoError ? View.VISIBLE : View.GONE;
                errorContainerVisibility = isNoError ? View.GONE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The error type reaches the included error binding before executeBindingsOn below, so it is
      // applied in this same pass.
      this.errorLayout.setErrorType(viewModelErrorTypeGetValue);
      this.errorContainer.setVisibility(errorContainerVisibility);
      this.resultContainer.setVisibility(resultContainerVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.loadingContainer.setVisibility(loadingContainerVisibility);
    }
      executeBindingsOn(resultLayout);

      executeBindingsOn(errorLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, so the framework calls
    // executeBindings, which then runs theirs.
    if (resultLayout.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20, which passes every mask in executeBindings; the includes are invalidated too
      // so their views refresh.
      dirtyFlags = 32;
    }
    resultLayout.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 2 are the LiveData slots registered in executeBindings, and 1 and 3 are cast to
    // the included bindings; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeResultLayout((ProductDetailBinding) object, fieldId);
      case 2 :
        return onChangeErrorTypeLiveData((LiveData<ErrorType>) object, fieldId);
      case 3 :
        return onChangeErrorLayout((BaseErrorBinding) object, fieldId);
    }
    return false;
  }
}
