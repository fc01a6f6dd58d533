/*
 * Binds the profile tutorial page's title, user name, avatar and add-picture image. Each is found
 * by id once, when the binding is created from an inflated LinearLayout root.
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
 * View binding of o_tutor_page_profile.
 */
public final class ProfileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final TextView nameText;

    public final ImageView avatar;

    public final ImageView addImage;

    private ProfileBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // nameText reads text_user_id and avatar reads image_user_profile; the add image is
        // image_add_user_profile.
        this.titleText = rootView.findViewById(R.id.text_title);
        this.nameText = rootView.findViewById(R.id.text_user_id);
        this.avatar = rootView.findViewById(R.id.image_user_profile);
        this.addImage = rootView.findViewById(R.id.image_add_user_profile);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A view missing from the layout leaves its field null rather than failing here.
        return new ProfileBinding((LinearLayout) inflater.inflate(R.layout.o_tutor_page_profile, parent, attachToParent));
    }
}
