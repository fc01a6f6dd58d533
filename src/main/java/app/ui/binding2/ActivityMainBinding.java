/*
 * Builds typed references to the main screen's views: inflate turns the activity_main layout into
 * a view tree and passes its root to bind, which looks up each required child by id. Callers then
 * reach the top ConstraintLayout through getRoot and the toolbar, the navigation buttons and the
 * fragment container through the public fields. bind checks the children in a fixed order and
 * stops at the first one it cannot find, so a layout edit that drops an id fails here with that
 * id's resource name instead of failing later when the field is used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.res.IdRes;
import app.res.LayoutRes;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root layout of the inflated tree, kept private and exposed through getRoot as the
     * ViewBinding contract requires.
     */
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final TextView btnGenerator;

    public final TextView btnHistory;

    public final TextView btnHome;

    public final TextView btnPremium;

    public final ImageView btnScanner;

    public final TextView btnSettings;

    public final FragmentContainerView navHostFragment;

    public final LinearLayoutCompat navView;

    public final TextView toolbarTitle;

    public final LinearLayoutCompat topBar;

    /**
     * Private so that bind is the one way to get an instance, and bind calls it only once every
     * lookup has returned a non-null view.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnGenerator, @NonNull TextView btnHistory, @NonNull TextView btnHome,
            @NonNull TextView btnPremium, @NonNull ImageView btnScanner, @NonNull TextView btnSettings,
            @NonNull FragmentContainerView navHostFragment, @NonNull LinearLayoutCompat navView,
            @NonNull TextView toolbarTitle, @NonNull LinearLayoutCompat topBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGenerator = btnGenerator;
        this.btnHistory = btnHistory;
        this.btnHome = btnHome;
        this.btnPremium = btnPremium;
        this.btnScanner = btnScanner;
        this.btnSettings = btnSettings;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.toolbarTitle = toolbarTitle;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false whatever the caller asked; the parent,
        // when given, is used only for layout params here, and attaching happens on the next
        // lines.
        View root = inflater.inflate(LayoutRes.activity_main, parent, false);
        // An attachToParent of true needs a non-null parent, since the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break the code below the labeled
        // block can name the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception below; the one
        // return inside the block is reached only when all eleven lookups succeed.
        missingId: {
            id = IdRes.btnBack;
            // The cast assumes the layout declares this view as an ImageView; a view of another
            // type under this id gives a ClassCastException rather than the missing-view error.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = IdRes.btnGenerator;
            TextView btnGenerator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnGenerator == null) {
                break missingId;
            }

            id = IdRes.btnHistory;
            TextView btnHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = IdRes.btnHome;
            TextView btnHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = IdRes.btnPremium;
            TextView btnPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = IdRes.btnScanner;
            ImageView btnScanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnScanner == null) {
                break missingId;
            }

            id = IdRes.btnSettings;
            TextView btnSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = IdRes.nav_host_fragment_content_main;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = IdRes.nav_view;
            LinearLayoutCompat navView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = IdRes.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = IdRes.topBar;
            LinearLayoutCompat topBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so bind is meant for a root of that
            // type, such as the one inflate produces.
            return new ActivityMainBinding((ConstraintLayout) rootView, btnBack, btnGenerator,
                    btnHistory, btnHome, btnPremium, btnScanner, btnSettings, navHostFragment,
                    navView, toolbarTitle, topBar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
