package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding  {
    
    public final FrameLayout contentContainer;
    public final ImageView errorIcon;
    public final FrameLayout overlayContainer;
    public final LinearLayoutCompat rootContainer;
    public final ProgressBar progressBar;

    /**
     * Arguments are assigned by position, not by name: the int is the observed field count,
     * followed by the root container, content container, overlay container, error icon and
     * progress bar.
     */
    protected LoadingLayoutBinding(Object component, View rootView, int data, LinearLayoutCompat contentView, FrameLayout data1, FrameLayout linearLayoutCompat, ImageView frameLayout, ProgressBar localFieldCount) {
        super(component, rootView, data);
        this.rootContainer = contentView;
        this.contentContainer = data1;
        this.overlayContainer = linearLayoutCompat;
        this.errorIcon = frameLayout;
        this.progressBar = localFieldCount;
    }
}
