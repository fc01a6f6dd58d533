/*
 * Abstract data-binding holder for a barcode list item. It exposes the delete button, barcode
 * image, action container and the nested binding of an included result layout, and a subclass
 * passes in the views it finds in the inflated layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BarcodeItemBinding extends ViewDataBinding {
    public final FrameLayout actionContainer;
    public final FrameLayout deleteButton;
    public final ImageView barcodeImage;
    /**
     * Binding of the included result layout; the subclass registers it as a contained binding so
     * that its changes mark this item dirty.
     */
    public final ResultBindingBase resultLayout;

    /**
     * Parameter order differs from field order: delete button, image, action container, then
     * the included result layout binding.
     */
    protected BarcodeItemBinding(Object obj, View root, int localFieldCount, FrameLayout deleteButton, ImageView barcodeImage, FrameLayout actionContainer, ResultBindingBase resultLayoutBinding) {
        super(obj, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.barcodeImage = barcodeImage;
        this.actionContainer = actionContainer;
        this.resultLayout = resultLayoutBinding;
    }
}
