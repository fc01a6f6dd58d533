/*
 * Binds a tutorial item layout made of a LinearLayout root with a title, a description and an
 * image. The constructor maps the views by id into a four-slot array and passes slots 2, 1 and 3
 * to TutorialItemBaseBinding as the description, title and image. It then tags the root and
 * schedules a first pass. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class TutorialItemBinding extends TutorialItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0, the root, does not appear in this table, and the ids fill slots 1 to 3 of an array
     * of size 4.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout root;

    static {
        viewIds.put(ResourceIds.text_title, 1);
        viewIds.put(ResourceIds.text_desc, 2);
        viewIds.put(ResourceIds.tut_image, 3);
    }

    public TutorialItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private TutorialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared without writing any view, so after the first pass hasPendingBindings
        // returns false until invalidateAll sets 0x1 again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
