/*
 * Finds the slider item's image in the inflated layout. The static block maps R.id.img to slot 1.
 * mapBindings fills a two-slot array with the root LinearLayout in slot 0 and that view in slot 1,
 * which the constructor casts to ImageView and passes to SliderItemBinding as image. With no
 * variables, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import resources.R;

public class SliderItemBindingImpl extends SliderItemBinding  {

    // Views
    @NonNull
    private final LinearLayout rootLayout;

    // Includes
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Flags
    private long dirtyFlags = -1;

    // Init
    public SliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 2 must be greater than the highest slot in sViewsWithIds, which is 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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

    private SliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
        , (ImageView) bindings[1]
        );

        // Layout
        rootLayout = (LinearLayout) bindings[0];

        // After the root's tag is cleared and the binding is attached to it, invalidateAll queues
        // a rebind that only clears the flags.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }

}
