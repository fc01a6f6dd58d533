/*
 * Binds the rating dialog's title, rating bar and two buttons by id. Unlike the other bindings, it
 * keeps the root as a plain View, so inflate has no cast that could fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * View binding of dialog_rate.
 */
public final class RateDialogBinding implements ViewBinding {
    private final View rootView;

    public final TextView enjoyingText;

    public final RatingBar ratingBar;

    public final TextView rateNowButton;

    public final TextView maybeLaterButton;

    private RateDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Field names differ from the ids: enjoyingText reads rateTitle and ratingBar reads
        // rateBar. The two buttons read btnRateNow and btnMaybeLater.
        this.enjoyingText = rootView.findViewById(R.id.rateTitle);
        this.ratingBar = rootView.findViewById(R.id.rateBar);
        this.rateNowButton = rootView.findViewById(R.id.btnRateNow);
        this.maybeLaterButton = rootView.findViewById(R.id.btnMaybeLater);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated view is passed along unchanged, so an attachToParent of true makes the
        // parent the binding's root.
        return new RateDialogBinding(inflater.inflate(R.layout.dialog_rate, parent, attachToParent));
    }
}
