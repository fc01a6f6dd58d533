/*
 * Gives typed access to the back and share buttons, the toolbar title and an included contents
 * layout of one activity layout. Both inflate overloads produce the view tree and hand its root to
 * bind(). bind() searches the tree by id for the four required children and wraps the included one
 * in its own binding. A missing child ends with an exception instead of a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Holds the views of layout activity_belnoza. bind() looks each one up once, and every field is
 * non-null afterwards.
 */
public final class ActivityFakeRealBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final IncludedContentsBinding contentsBinding;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityFakeRealBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull ImageView backButton, @NonNull IncludedContentsBinding contentsBinding,
        @NonNull ImageView shareButton, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentsBinding = contentsBinding;
        this.shareButton = shareButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFakeRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFakeRealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below because inflate with attachToRoot true would return
        // the parent, and bind() needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_belnoza, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFakeRealBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view not found, in the order back, share, contents, title.
        missingId: {
            id = R.id.btnBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.contents;
            View contents = ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
                break missingId;
            }
            IncludedContentsBinding contentsBinding = IncludedContentsBinding.bind(contents);

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other root type throws ClassCastException
            // instead of the missing-view message.
            return new ActivityFakeRealBinding((LinearLayoutCompat) rootView, backButton,
                    contentsBinding, shareButton, toolbarTitle);
        }
        // Reached only by a break; e.g. a layout lacking the title yields a message ending in the
        // resource name of R.id.toolbarTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
