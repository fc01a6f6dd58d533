/*
 * Abstract base for an image-and-title item view. It keeps the image and title views that a
 * subclass finds, along with the DownloadStatus item, and leaves setItem to the subclass so that
 * it can mark its own dirty bit and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import download.DownloadViewModel;

public abstract class ItemImageBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView titleView;
    protected DownloadViewModel.DownloadStatus item;

    protected ItemImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setItem(DownloadViewModel.DownloadStatus item);

}
