/*
 * Binds a result screen to an IngredientCheckViewModel and an error message string. Each setter
 * stores its value, ORs in a dirty bit and asks for a rebind, while LiveData changes arrive
 * through onFieldChange, which maps local field ids 0 to 4 to bits 0x1 to 0x10. executeBindings
 * reads the error, progress and product LiveData from the view model and registers each one for
 * observation. It then derives visibilities, alpha and enabled state and pushes them to the views
 * and to the two included bindings, errorInfo and headerBinding. Those included bindings share
 * this binding's invalidation, pending check and lifecycle owner, and they are executed at the end
 * of each pass.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.content.BR;
import app.content.LayoutIds;
import app.content.ResourceIds;

import com.rentenix.model.ErrorType;
import com.rentenix.model.Product;
import com.rentenix.ui.result.IngredientCheckViewModel;

public class ResultFragmentBinding extends ResultBinding {

    /**
     * Ten slots in all. Slot 1 is a FrameLayout into which the success header layout is included
     * as slot 7, and slot 5 is a FrameLayout holding the error layout as slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewIds;
    private final LinearLayoutCompat topLayout;
    private final LinearLayoutCompat bottomLayout;

    static {
        includedLayouts.setIncludes(1, new String[]{"h_result_success"}, new int[]{7}, new int[]{LayoutIds.h_result_success});
        includedLayouts.setIncludes(5, new String[]{"h_error_layout"}, new int[]{8}, new int[]{LayoutIds.h_error_layout});
        viewIds = new SparseIntArray();
        // The scan-again button is the only view looked up by id here; it is passed to the parent
        // but is not tagged or written to later.
        viewIds.put(ResourceIds.btnScanAgain, 9);
    }

    public ResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    private ResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five ids, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[9]
                , (app.databinding.ErrorInfoBinding) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (app.databinding.ProductDetailBinding) bindings[7]
                );
        this.doneButton.setTag(null);
        // Ties errorInfo to this binding, so a rebind it requests is routed through this one, and
        // it runs from executeBindingsOn at the end of each pass.
        setContainedBinding(this.errorInfo);
        this.contentFrame.setTag(null);
        this.buttonBar.setTag(null);
        this.loadingFrame.setTag(null);
        this.topLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.bottomLayout.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings (0xae, 0xa2,
                // 0xa4, 0xa8, 0xc0) includes it, so all views are written on the next pass; the
                // included bindings keep their own flags and are invalidated separately.
                dirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        errorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because their flags are kept apart
        // from this one's.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (errorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            // Bit 0x40 falls only within the 0xc0 mask, so a new message updates the text in
            // errorInfo without rereading any LiveData.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setResultState(IngredientCheckViewModel viewModel) {
        this.resultState = viewModel;
        synchronized(this) {
            // Bit 0x20 lies in the 0xa2, 0xa4 and 0xa8 masks, so a new view model causes all three
            // LiveData sources to be reread and re-registered.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration slot: slots 1, 2 and 3 are the LiveData registered in
        // executeBindings, and slots 0 and 4 are the included bindings. Every handler reacts only
        // to BR._all and returns false for any other property id, so no rebind is requested in
        // that case.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.databinding.ProductDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorResult((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProductResult((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeErrorInfo((app.databinding.ErrorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.ProductDetailBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls within the 0xa2 mask, which rereads the error type and refreshes the two
     * frames and errorInfo.
     */
    private boolean onChangeViewModelErrorResult(androidx.lifecycle.LiveData ViewModelErrorResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0xa4 block, which covers the progress state, the done button, the button
     * bar, the bottom layout and the progress bar.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0xa8 block, which pushes the current product to headerBinding.
     */
    private boolean onChangeViewModelProductResult(androidx.lifecycle.LiveData ViewModelProductResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorInfo(app.databinding.ErrorInfoBinding ErrorInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.errorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model and bit 0xa4 set, progressState is null and isInProgress is
        // false. The result is a hidden button bar, a visible bottom layout and progress bar, and
        // a disabled done button at alpha 0.5.
        IngredientCheckViewModel viewModel = this.resultState;
        String message = this.message;
        boolean completed = false;
        float doneButtonAlpha = 0.0F;
        int buttonBarVisibility = 0;
        int bottomLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int contentFrameVisibility = 0;
        int loadingFrameVisibility = 0;
        ErrorType errorType = null;
        Product product = null;

        // The outer mask 0xae is the union of the three inner masks, so nothing is read when only
        // the message bit 0x40 has changed.
        if ((dirtyFlags & 0xaeL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData errorResult = null;
                if (viewModel != null) {
                    errorResult = viewModel.getErrorResult();
                }
                // Registration runs even when errorResult is null, which drops the observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(1, errorResult);
                if (errorResult != null) {
                    errorType = (ErrorType) errorResult.getValue();
                }
                // A null view model or a null value gives an errorType of null, which counts as an
                // error: contentFrame becomes VISIBLE, loadingFrame becomes GONE, and errorInfo
                // receives null.
                boolean hasError = errorType != ErrorType.NoError;
                boolean noError = errorType == ErrorType.NoError;
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= hasError ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= noError ? 0x20000L : 0x10000L;
                }
                contentFrameVisibility = hasError ? View.VISIBLE : View.GONE;
                loadingFrameVisibility = noError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData progressResult = null;
                if (viewModel != null) {
                    progressResult = viewModel.getProgress();
                }
                updateLiveDataRegistration(2, progressResult);
                IngredientCheckViewModel.ProgressState progressState = null;
                if (progressResult != null) {
                    progressState = (IngredientCheckViewModel.ProgressState) progressResult.getValue();
                }
                boolean isInProgress = false;
                if (viewModel != null) {
                    // The view model decides whether a state counts as in progress, and it is
                    // passed the state even when that state is null.
                    isInProgress = viewModel.isInProgress(progressState);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (isInProgress) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                completed = progressState == IngredientCheckViewModel.ProgressState.COMPLETED;
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (completed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: with state COMPLETED and isInProgress true, the button bar is shown,
                // the bottom layout and progress bar are hidden, and the done button is opaque and
                // enabled. Any other state leaves the button at alpha 0.5 and disabled, with the
                // progress bar shown.
                buttonBarVisibility = isInProgress ? View.VISIBLE : View.GONE;
                bottomLayoutVisibility = isInProgress ? View.GONE : View.VISIBLE;
                doneButtonAlpha = completed ? 1.0F : 0.5F;
                progressBarVisibility = completed ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData productResult = null;
                if (viewModel != null) {
                    productResult = viewModel.getProductResult();
                }
                updateLiveDataRegistration(3, productResult);
                if (productResult != null) {
                    product = (Product) productResult.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Alpha is applied only on API level 11 and above, where View.setAlpha exists; the
            // enabled state and the visibilities are set on every level.
            if (getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                this.doneButton.setAlpha(doneButtonAlpha);
            }
            this.doneButton.setEnabled(completed);
            this.buttonBar.setVisibility(buttonBarVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // 0xc0 is the message bit 0x40 plus the full-refresh bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorInfo.setMessage(message);
        }
        // The errorType passed here is the value read in the 0xa2 block above, because both steps
        // use the same mask.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.errorInfo.setErrorType(errorType);
            this.contentFrame.setVisibility(contentFrameVisibility);
            this.loadingFrame.setVisibility(loadingFrameVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The product is null when there is no view model or when the LiveData holds no value
            // yet.
            this.headerBinding.setProduct(product);
        }
        // The included bindings run last, after they have received the new message, error type and
        // product, so they show these values in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(errorInfo);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
