/*
 * Holds public references to the ten views of the product detail screen, so callers reach them
 * without lookups. It adds no behaviour of its own: a subclass finds the views and passes them to
 * the constructor, which stores each one as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ProductDetailBinding extends ViewDataBinding {

    // Views
    public final ImageView arrowLeft, arrowRight;
    public final Button btnScan;
    public final ImageView btnZoom;
    public final DotsIndicator dots;
    public final FrameLayout layPager;
    /**
     * The constructor takes rvOffers before rvProduct, and a subclass must cast its slots in that
     * same parameter order.
     */
    public final RecyclerView rvOffers, rvProduct;
    public final ViewPager slider;
    public final TabLayout tabs;

    // Init
    protected ProductDetailBinding(Object bindingComponent, View view
    , int localFieldCount
    , ImageView arrowLeft, ImageView arrowRight, Button btnScan, ImageView btnZoom, DotsIndicator dots, FrameLayout layPager, RecyclerView rvOffers, RecyclerView rvProduct, ViewPager slider, TabLayout tabs
    ) {
        // localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it
        // observes no fields.
        super(bindingComponent, view, localFieldCount);

        // Views
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.btnScan = btnScan;
        this.btnZoom = btnZoom;
        this.dots = dots;
        this.layPager = layPager;
        this.rvOffers = rvOffers;
        this.rvProduct = rvProduct;
        this.slider = slider;
        this.tabs = tabs;
    }
}
