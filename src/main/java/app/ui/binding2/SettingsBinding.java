/*
 * Data binding for the settings screen that binds no variables: five text buttons and a
 * notification switch go into the SettingsBindingBase fields. SPARSE_VIEW_IDS assigns the six view
 * ids to slots 1 to 6, mapBindings fills a seven-slot array with the root FrameLayout at slot 0,
 * and the private constructor casts each slot. invalidateAll sets the dirty flag to 1, and
 * executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class SettingsBinding extends SettingsBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS;

    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS
        ));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SettingsBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so they arrive as 4, 5, 6, 3, 1, 2;
        // for example btnShare is registered at slot 1 and is passed fifth.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // The slot numbers here decide which array index the constructor casts for each view.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(IdRes.btnShare, 1);
        SPARSE_VIEW_IDS.put(IdRes.swNotif, 2);
        SPARSE_VIEW_IDS.put(IdRes.btnRate, 3);
        SPARSE_VIEW_IDS.put(IdRes.btnAdSettings, 4);
        SPARSE_VIEW_IDS.put(IdRes.btnLicences, 5);
        SPARSE_VIEW_IDS.put(IdRes.btnManagePremium, 6);
    }
}
