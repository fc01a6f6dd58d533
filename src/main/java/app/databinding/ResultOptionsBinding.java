/*
 * Binds the options screen layout: a LinearLayout root holding a title and four option rows, where
 * each row is a LinearLayout with title and description texts. The constructor maps thirteen views
 * into slots by id, hands twelve of them to ResultOptionsBaseBinding and tags the root. With no
 * variables and no observed fields, there is nothing to write, so the dirty flag only records
 * whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class ResultOptionsBinding extends ResultOptionsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots follow layout order: the title is at 1, and each row takes its button, title and
     * description in turn, as halal 2 to 4, mushbooh 5 to 7, haram 8 to 10, and unknown 11 to 12
     * with no description.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout root;

    static {
        viewIds.put(ResourceIds.text_title, 1);
        viewIds.put(ResourceIds.btnHalal, 2);
        viewIds.put(ResourceIds.text_halal_title, 3);
        viewIds.put(ResourceIds.text_halal_desc, 4);
        viewIds.put(ResourceIds.btnMushbooh, 5);
        viewIds.put(ResourceIds.text_mushbooh_title, 6);
        viewIds.put(ResourceIds.text_mushbooh_desc, 7);
        viewIds.put(ResourceIds.btnHaram, 8);
        viewIds.put(ResourceIds.text_haram_title, 9);
        viewIds.put(ResourceIds.text_haram_desc, 10);
        viewIds.put(ResourceIds.btnUnknown, 11);
        viewIds.put(ResourceIds.text_unknown_title, 12);
    }

    public ResultOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    private ResultOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots come out reordered; for
        // example, halalDesc from slot 4 is passed ahead of halalTitle from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; executeBindings clears it without touching any view,
                // after which hasPendingBindings reports false.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
