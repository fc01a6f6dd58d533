/*
 * Binds a DownloadStatus item to a row that has an image, a title and a message text. setItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock; if either bit is set, it
 * reads the item's message resource id and shows it in the message text. The image and title views
 * are only exposed to callers, and no value is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.BR;
import app.content.ResourceIds;

import download.DownloadViewModel;

public class ItemImageTitleBinding extends ItemImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The root's tag is cleared once the views are mapped, and the field is not read again
     * afterwards.
     */
    private final LinearLayoutCompat root;
    private final TextView messageText;

    static {
        // Slot 1 is not in this table; messageText is found through its tag. The array size of 4
        // covers slots 0 to 3.
        viewIds.put(ResourceIds.image_top, 2);
        viewIds.put(ResourceIds.text_title, 3);
    }

    public ItemImageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private ItemImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // Unlike the image and title views, messageText is private, and only executeBindings
        // writes to it.
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; it replaces any pending bits rather than adding to
                // them, and the 0x3 mask in executeBindings still catches it.
                dirtyFlags = 0x2L;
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
    public void setItem(DownloadViewModel.DownloadStatus Item) {
        // The item is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setItem that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadViewModel.DownloadStatus item = this.item;
        int itemMessageResItemGetMessageResInt0 = 0;

        // Mask 0x3 joins the setItem bit 0x1 and the invalidateAll bit 0x2. For example, flags of
        // 0x2 right after construction still read the item, which stays null until setItem runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.messageRes
                    itemMessageResItemGetMessageResInt0 = item.getMessageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getMessageRes is a string resource id, resolved from resources; a null item leaves
            // the text empty.
            this.messageText.setText(itemMessageResItemGetMessageResInt0 != 0 ? this.messageText.getResources().getText(itemMessageResItemGetMessageResInt0) : null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
