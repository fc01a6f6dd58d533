/*
 * Binds a row holding a country code picker and a text field through PhoneInputBindingBase, which
 * receives the picker from slot 1 and the edit text from slot 2. The root is a LinearLayoutCompat
 * in slot 0. Construction invalidates and schedules a rebind. executeBindings just clears the
 * dirty word because no expressions are bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.res.IdRes;

public class CountryCodeBindingImpl extends PhoneInputBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.ccp, 1);
        sViewsWithIds.put(IdRes.edtText, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRoot;

    public CountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting 1 marks the binding dirty, so hasPendingBindings returns true until the
        // scheduled rebind runs.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private CountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
                , (CountryCodePicker) bindings[1]
                , (MaterialEditText) bindings[2]
        );
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
