/*
 * Fills the product item's text views from a BarcodeResult. setResult stores the result, marks bit
 * 1 and schedules a rebind, while invalidateAll, which the constructor calls, sets bit 2.
 * executeBindings takes the flags under the lock, zeroes them, then works outside it. Either bit
 * rewrites the nine labelled fields from the result, but only bit 2 stamps scanTime with the
 * current clock time. The scan time therefore shows when the binding was first or fully rebound,
 * not when the result arrived.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.content.BR;
import resources.R;
import app.ui.binding.ViewBindings;

import com.belnoza.model.BarcodeResult;

/**
 * Bit 1 of dirtyFlags marks a new result and bit 2 a full rebind. The initial -1 has every bit
 * set, so hasPendingBindings() reports pending work until the first executeBindings().
 */
public class ProductItemBindingImpl extends ProductItemBinding  {

    // Views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // Includes
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Flags
    private long dirtyFlags = -1;

    // Init
    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Because sViewsWithIds is null, all ten text views are found through the binding tags in
        // the layout rather than by id, and the constructor clears those tags after mapping.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // Getters & Setters
    @Override
    public void setResult(@Nullable BarcodeResult result) {
        this.result = result;
        synchronized (this) {
            // This ORs the bit so that a pending full-rebind bit is not lost before executeBindings() runs.
            dirtyFlags |= 1;
        }
        // Listeners registered for BR.result hear of the change first; requestRebind then queues
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    // Bindings
    @Override
    protected void executeBindings() {
        // Util
        long dirtyFlags;
        String title;
        String model;
        String size;
        String upc;
        String weight;
        String dimension;
        String category;
        String color;
        String brand;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setResult call made during the rest
            // of this method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;

            // Update flags
            this.dirtyFlags = 0;
        }

        // Vars
        BarcodeResult result = this.result;

        // Init vars
        title = null;
        model = null;
        size = null;
        upc = null;
        weight = null;
        dimension = null;
        category = null;
        color = null;
        brand = null;

        // Util
        long textDirtyFlags = dirtyFlags & 3L;
        // Mask 3 is true for either bit, so setResult alone (1 & 3 = 1) or invalidateAll() (2 & 3 = 2)
        // refreshes the text.
        if (textDirtyFlags != 0) {
            // A null result leaves all nine strings null, and those nulls are still passed to
            // setTextOrHide below.
            if (result != null) {
                title = result.getTitle();
                model = result.getModel();
                size = result.getSize();
                upc = result.getUpc();
                weight = result.getWeight();
                dimension = result.getDimension();
                category = result.getCategory();
                color = result.getColor();
                brand = result.getBrand();
            }
        }

       if (textDirtyFlags != 0) {
          // Each label is read from the view's own resources on every pass and handed to
          // setTextOrHide together with the value.
          ViewBindings.setTextOrHide(this.brand, brand,  this.brand.getResources().getString(R.string.fr_brand) );
          ViewBindings.setTextOrHide(this.category, category,  this.category.getResources().getString(R.string.fr_category) );
          ViewBindings.setTextOrHide(this.color, color,  this.color.getResources().getString(R.string.fr_color) );
          ViewBindings.setTextOrHide(this.dimension, dimension,  this.dimension.getResources().getString(R.string.fr_dimension) );
          ViewBindings.setTextOrHide(this.model, model,  this.model.getResources().getString(R.string.fr_model) );
          ViewBindings.setTextOrHide(this.size, size,  this.size.getResources().getString(R.string.fr_size) );
          ViewBindings.setTextOrHide(this.title, title,  this.title.getResources().getString(R.string.fr_title) );
          ViewBindings.setTextOrHide(this.upc, upc,  this.upc.getResources().getString(R.string.fr_upc) );
          ViewBindings.setTextOrHide(this.weight, weight,  this.weight.getResources().getString(R.string.fr_weight) );
       }

        // Trace: the constructor leaves the flags at 2, so the first pass fills both text and
        // time. A later setResult gives 1, and 1 & 2 = 0 keeps the old time. A setResult before
        // the first pass gives 2 | 1 = 3, which does both.
        if ((dirtyFlags & 0x2) != 0) {
          // Set time
            ViewBindings.setDateText(scanTime, System.currentTimeMillis(), scanTime.getResources().getString(R.string.fr_scan_time) );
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
            // This assigns and so replaces a pending bit 1. Mask 3 in executeBindings() still rebinds the text.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slot numbers follow the layout's binding tags, not the parameter order: title is slot 1,
        // upc is 2, brand is 3 and scanTime is 10. The casts must be listed in the superclass's
        // alphabetical parameter order.
        super(bindingComponent, view, 0
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );

        // Layout
        rootLayout = (LinearLayoutCompat) bindings[0];

        rootLayout.setTag(null);
        // Every mapped view has its tag cleared; setRootTag then marks only the root view as owned
        // by this binding.
        brand.setTag(null);
        category.setTag(null);
        color.setTag(null);
        dimension.setTag(null);
        model.setTag(null);
        scanTime.setTag(null);
        size.setTag(null);
        title.setTag(null);
        upc.setTag(null);
        weight.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
