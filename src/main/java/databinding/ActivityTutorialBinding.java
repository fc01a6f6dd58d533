/*
 * Holds the tutorial activity layout's views, each found by id once when the binding is built.
 * inflate passes no parent, so the layout_ attributes on the root element are not applied until
 * the root is added to a container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import res.R;

/**
 * View binding of activity_tutorial.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View rootInside;

    public final LinearLayout bottomBanner;

    public final LinearLayout nativeLarge;

    public final TextView btnNext;

    public final ViewPager pager;

    public final ImageView imageBack;

    private ActivityTutorialBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each field keeps findViewById's result as it comes back, which is null when the layout
        // has no view with that id.
        this.rootInside = rootView.findViewById(R.id.rootInside);
        this.bottomBanner = rootView.findViewById(R.id.bottomBanner);
        this.nativeLarge = rootView.findViewById(R.id.nativeLarge);
        this.btnNext = rootView.findViewById(R.id.btnNext);
        this.pager = rootView.findViewById(R.id.pager);
        // The field name and id differ: imageBack reads the image_back view.
        this.imageBack = rootView.findViewById(R.id.image_back);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        return new ActivityTutorialBinding((LinearLayout) inflater.inflate(R.layout.activity_tutorial, null, false));
    }
}
