/*
 * Binds the tutorial page item: one picture and two texts, looked up by id from the root once at
 * construction. inflate forwards parent and attachToParent to the inflater, so a container that
 * adds the view itself should be given false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * View binding of item_tutorial_page.
 */
public final class DefaultBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView image;

    public final TextView txtTitle;

    public final TextView txtDesc;

    private DefaultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The image field reads tut_image, and the two texts read txtTitle and txtDesc.
        this.image = rootView.findViewById(R.id.tut_image);
        this.txtTitle = rootView.findViewById(R.id.txtTitle);
        this.txtDesc = rootView.findViewById(R.id.txtDesc);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent instead of the item. The
        // parent then becomes the binding's root and must itself be a LinearLayout.
        return new DefaultBinding((LinearLayout) inflater.inflate(R.layout.item_tutorial_page, parent, attachToParent));
    }
}
