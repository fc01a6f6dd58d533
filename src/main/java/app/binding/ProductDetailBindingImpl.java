/*
 * Finds the product detail views in the inflated layout and hands them to ProductDetailBinding.
 * The static block runs when the class loads, before any constructor, and maps each view id to a
 * slot. mapBindings then fills an 11-slot array in which slot 0 is the root ConstraintLayout and
 * slots 1 to 10 are the identified views. The private constructor casts each slot to its view type
 * in the order the superclass parameters expect, then schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import resources.R;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The screen has no bound variables, so executeBindings() only clears the flags and never touches a view.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding  {

    // Views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Includes
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Flags
    private long dirtyFlags = -1;

    // Init
    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 11 must be greater than the largest slot in sViewsWithIds, which is 10, or
        // that view has no place in the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // Bindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Each index must match the id map. R.id.tabs maps to 7, so bindings[7] is passed as the
        // tabs TabLayout. A wrong index either throws ClassCastException or silently swaps two
        // views of the same type, such as the two RecyclerViews in slots 8 and 9.
        super(bindingComponent, view, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (Button) bindings[10]
        , (ImageView) bindings[3]
        , (DotsIndicator) bindings[4]
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[8]
        , (ViewPager) bindings[2]
        , (TabLayout) bindings[7]
        );

        // Layout
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layPager, 1);
        sViewsWithIds.put(R.id.slider, 2);
        sViewsWithIds.put(R.id.btnZoom, 3);
        sViewsWithIds.put(R.id.dots, 4);
        sViewsWithIds.put(R.id.arrowLeft, 5);
        sViewsWithIds.put(R.id.arrowRight, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.rvProduct, 8);
        sViewsWithIds.put(R.id.rvOffers, 9);
        sViewsWithIds.put(R.id.btnScan, 10);
    }

}
