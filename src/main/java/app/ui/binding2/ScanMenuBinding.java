package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the scan menu: four menu item containers and an icon, assigned in constructor
 * argument order.
 */
public abstract class ScanMenuBinding extends ViewDataBinding {
    public final FrameLayout menuItemOne;
    public final FrameLayout menuItemTwo;
    public final FrameLayout menuItemThree;
    public final FrameLayout menuItemFour;
    public final ImageView menuIcon;

    protected ScanMenuBinding(Object obj, View root, int localFieldCount, FrameLayout menuItemOne, FrameLayout menuItemTwo, FrameLayout menuItemThree, FrameLayout menuItemFour, ImageView menuIcon) {
        super(obj, root, localFieldCount);
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuIcon = menuIcon;
    }
}
