/*
 * Abstract binding for the scan menu layout, exposing four FrameLayout buttons and an ImageView
 * tutorial button that a subclass supplies from the inflated layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ScanMenuBinding extends ViewDataBinding {
    public final FrameLayout generatorButton;
    public final FrameLayout halalButton;
    public final FrameLayout scannerButton;
    public final FrameLayout fakeRealButton;
    public final ImageView tutorialButton;

    /**
     * Parameters are assigned to same-named fields, so a subclass must pass the views in exactly
     * this order.
     */
    protected ScanMenuBinding(Object obj, View root, int localFieldCount, FrameLayout generatorButton, FrameLayout halalButton, FrameLayout scannerButton, FrameLayout fakeRealButton, ImageView tutorialButton) {
        super(obj, root, localFieldCount);
        this.generatorButton = generatorButton;
        this.halalButton = halalButton;
        this.scannerButton = scannerButton;
        this.fakeRealButton = fakeRealButton;
        this.tutorialButton = tutorialButton;
    }
}
