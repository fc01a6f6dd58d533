/*
 * Binds the history screen's empty-state texts and container visibility to a HistoryViewModel. Two
 * observables are registered: the view model's history LiveData in slot 0 and its mode StateFlow
 * in slot 1. When either fires, onFieldChange sets a dirty bit and the framework later calls
 * executeBindings. The dirty bits are 1 for history changed, 2 for mode changed, 4 for view model
 * replaced and 8 for full invalidation. executeBindings recomputes only the parts whose inputs are
 * dirty and re-registers observers on the current view model's sources each time it does so.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.StringRes;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem;
import history.HistoryViewModel;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public class HistoryFragmentBindingImpl extends TabsBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final TextView descriptionText;
    private long mDirtyFlags = -1L;

    public HistoryFragmentBindingImpl(DataBindingComponent components, View rootView) {
        // Nine slots: the root at 0, a LinearLayoutCompat at 1, the two text views at 2 and 3, and
        // the five views with ids at 4 to 8.
        this(components, rootView, mapBindings(components, rootView, 9, sIncludes, sViewsWithIds));
    }

    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and updateStateFlowRegistration.
        super(bindingComponent, rootView, 2, (Button)bindings[8], (LinearLayoutCompat)bindings[1], (RecyclerView)bindings[7], (TabItem)bindings[6], (TabItem)bindings[5], (TabLayout)bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView)bindings[2];
        titleText.setTag(null);
        descriptionText = (TextView)bindings[3];
        descriptionText.setTag(null);
        container.setTag(null);
        this.setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other field id on the LiveData returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModelHistory(LiveData history, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelMode(MutableStateFlow mode, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void setViewModel(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        // Notifies listeners of property id 12, then schedules a rebind that will see bit 4.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String descriptionValue = null;
        int containerVisibility = 0;
        HistoryViewModel viewModel = this.viewModel;
        String titleValue = null;
        // 15 covers bits 1, 2, 4 and 8; 13 (bits 1, 4, 8) leaves out a mode-only change, and 14
        // (bits 2, 4, 8) leaves out a history-only change.
        if((dirtyFlags & 15L) != 0L) {
            long historyDirty = dirtyFlags & 13L;
            if(historyDirty != 0L) {
                LiveData history;
                if(viewModel != null) {
                    history = viewModel.getHistory();
                } else {
                    history = null;
                }

                // Re-registering on every recompute moves the slot-0 observer to the current view
                // model's LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, history);
                List items;
                if(history != null) {
                    items = (List)history.getValue();
                } else {
                    items = null;
                }

                // A null view model, null LiveData or null list counts as zero items. For example,
                // a list of 3 gives hasItems true and the container GONE, while an empty list
                // keeps visibility 0 (VISIBLE).
                boolean hasItems = (items != null ? items.size() : 0) > 0;

                if(historyDirty != 0L) {
                    if(hasItems) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // The empty-state container is hidden (GONE) while there are history items
                if(hasItems) {
                    containerVisibility = View.GONE;
                }
            }

            long modeDirty = dirtyFlags & 14L;
            if(modeDirty != 0L) {
                MutableStateFlow mode;
                if(viewModel != null) {
                    mode = viewModel.getMode();
                } else {
                    mode = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mode);
                HistoryItem.QrMode currentMode;
                if(mode != null) {
                    currentMode = (HistoryItem.QrMode)mode.getValue();
                } else {
                    currentMode = null;
                }

                // A null view model or null mode is not READ, so the generate texts are used.
                boolean isRead = currentMode == HistoryItem.QrMode.READ;

                if(modeDirty != 0L) {
                    if(isRead) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                int descriptionRes;
                if(isRead) {
                    descriptionRes = StringRes.no_item_desc;
                } else {
                    descriptionRes = StringRes.no_item_generate_desc;
                }

                int titleRes;
                if(isRead) {
                    titleRes = StringRes.no_item_title;
                } else {
                    titleRes = StringRes.no_item_generate_title;
                }

                // Strings are resolved through each view's resources at bind time, so they follow
                // that view's current configuration.
                descriptionValue = descriptionText.getResources().getString(descriptionRes);
                titleValue = titleText.getResources().getString(titleRes);
            }
        }

        // Text is written only when mode, view model or full invalidation is dirty; a history-only
        // change leaves the texts untouched.
        if((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
            TextViewBindingAdapter.setText(descriptionText, descriptionValue);
        }

        // Visibility is written only for history, view model or full invalidation, so a mode-only
        // change keeps the current visibility.
        if((dirtyFlags & 13L) != 0L) {
            container.setVisibility(containerVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observedObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHistory((LiveData)observedObj, fieldId);
            case 1:
                return this.onChangeViewModelMode((MutableStateFlow) observedObj, fieldId);
            default:
                return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tabs, 4);
        sViewsWithIds.put(IdRes.tabRead, 5);
        sViewsWithIds.put(IdRes.tabGenerate, 6);
        sViewsWithIds.put(IdRes.rvHistory, 7);
        sViewsWithIds.put(IdRes.btnScanBarcode, 8);
    }
}
