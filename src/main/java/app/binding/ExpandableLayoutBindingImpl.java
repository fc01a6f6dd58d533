package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;

import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * Binds a layout whose root is an ExpandableLayout. It holds no variables, so binding only clears
 * the dirty flags and never changes a view.
 */
public class ExpandableLayoutBindingImpl extends ItemOfferBinding  {

    // Views
    @NonNull
    private final ExpandableLayout expandableLayout;

    // Includes
    @Nullable
    private static final i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Flags
    private long dirtyFlags = -1;

    public ExpandableLayoutBindingImpl(@Nullable e_2 bindingComponent, @NonNull View view) {
        // The count 1 matches the single slot read in the private constructor, bindings[0].
        this(bindingComponent, view, x(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void j() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // This assigns rather than ORs, because with no variables this is the only bit there
            // is.
            dirtyFlags = 1;
        }
        C();
    }

    @Override
    protected boolean y(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private ExpandableLayoutBindingImpl(@Nullable e_2 bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
        , (ExpandableLayout) bindings[0]
        
        );

        // Layout
        expandableLayout = (ExpandableLayout) bindings[0];

        // The same view fills both the inherited field and this one.
        expandableLayout.setTag(null);
        G(view);
        u();
    }

}
