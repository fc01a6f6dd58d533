package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding  {
    
    public final FrameLayout cameraButton;
    public final ImageView scanImage;
    public final FrameLayout galleryButton;
    public final LinearLayoutCompat bottomButtons;
    public final ProgressBar progressBar;

    /**
     * Arguments are assigned by position, not by name: the int is the observed field count,
     * followed by the bottom buttons, camera button, gallery button, scan image and
     * progress bar.
     */
    protected LoadingLayoutBinding(Object component, View rootView, int localFieldCount, LinearLayoutCompat bottomButtons, FrameLayout cameraButton, FrameLayout galleryButton, ImageView scanImage, ProgressBar progressBar) {
        super(component, rootView, localFieldCount);
        this.bottomButtons = bottomButtons;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.scanImage = scanImage;
        this.progressBar = progressBar;
    }
}
