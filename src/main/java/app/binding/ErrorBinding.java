/*
 * Fills an error screen's icon, title and description from an ErrorType. setErrorType stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set and a type is
 * present, it reads three resource ids from the type and applies them. The scan button is located
 * but not touched by any binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import app.content.BR;
import resources.R;
import com.belnoza.model.ErrorType;

public class ErrorBinding extends BaseErrorBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the scan button is found by id, in slot 4; slots 1 to 3 have no entry and are
        // filled by mapBindings from the views' binding tags, which the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnScan, 4);
    }

    private final TextView descText;
    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    public ErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.topIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setErrorType(@Nullable ErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and reset the flags, so a
            // change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ErrorType errorType = this.errorType;

        // A null errorType leaves all three ids at 0, and the views below keep what they show.
        int descId = 0;
        int titleId = 0;
        int topIconId = 0;

        // The mask 0x3 covers both bits; e.g. after only invalidateAll the flags are 0x2, 0x2 &
        // 0x3 is non-zero, and the views refresh if a type is set.
        if ((dirtyFlags & 0x3L) != 0 && errorType != null) {

            topIconId = errorType.getTopIcon();
            descId = errorType.getDesc();
            titleId = errorType.getTitle();
        }

        if ((dirtyFlags & 0x3L) != 0 && errorType != null) {

            this.descText.setText(descId);
            this.titleText.setText(titleId);
            ViewBindings.loadImageRes(this.topIcon, topIconId);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
