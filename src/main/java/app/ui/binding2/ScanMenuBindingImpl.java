/*
 * Concrete binding for the scan menu, which has no bound expressions. mapBindings collects the
 * LinearLayout root and five buttons with ids into a six-slot array, the constructor hands the
 * buttons to the base fields, and a single dirty bit marks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.res.IdRes;

public class ScanMenuBindingImpl extends ScanMenuBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ScanMenuBindingImpl(DataBindingComponent component, View rootView) {
        // Six slots: the root at 0 plus the five ids registered in the static block at 1 to 5.
        this(component, rootView, mapBindings(component, rootView, 6, sIncludes, sViewsWithIds));
    }

    private ScanMenuBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots map to fields as follows: 2 (btnGenerator) to generatorButton, 3 (btnHalalHaram) to
        // halalButton, 1 (btnQrScan) to scannerButton, 5 (btnRealFake) to fakeRealButton, and 4
        // (btnTutorial) to tutorialButton.
        super(component, rootView, 0
            , (FrameLayout)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[1], (FrameLayout)bindings[5], (ImageView)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag mapBindings read on the root view before setRootTag records this binding
        // on it.
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No data to bind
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
            // executeBindings clears bit 1, so hasPendingBindings turns false after the first
            // bind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observedObj, int fieldId) {
        // The 0 field count means nothing is observed and no change is handled.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btnQrScan, 1);
        sViewsWithIds.put(IdRes.btnGenerator, 2);
        sViewsWithIds.put(IdRes.btnHalalHaram, 3);
        sViewsWithIds.put(IdRes.btnTutorial, 4);
        sViewsWithIds.put(IdRes.btnRealFake, 5);
    }
}
