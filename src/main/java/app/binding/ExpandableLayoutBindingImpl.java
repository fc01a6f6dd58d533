/*
 * Binds a layout whose root view is an ExpandableLayout and which has no variables or other mapped
 * views. The constructor has mapBindings fill a one-slot array, hands slot 0 to the superclass and
 * keeps it as the root, then calls invalidateAll() so a first rebind is scheduled. The dirty flags
 * only record whether a rebind is pending; executeBindings() clears them and never touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.skydoves.expandablelayout.ExpandableLayout;

public class ExpandableLayoutBindingImpl extends ItemOfferBinding  {

    // Views
    @NonNull
    private final ExpandableLayout expandableLayout;

    // Includes
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Flags
    private long dirtyFlags = -1;

    public ExpandableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    private ExpandableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
        , (ExpandableLayout) bindings[0]
        
        );

        // Layout
        expandableLayout = (ExpandableLayout) bindings[0];

        expandableLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
