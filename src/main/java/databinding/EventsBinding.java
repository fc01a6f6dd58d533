/*
 * Binds the events tutorial page: day and month labels, a description, a spinner in a card with
 * its arrow, an accent bar and a picture. Each view is found once by id in the constructor, from a
 * root that must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * View binding of o_tutor_page_events.
 */
public final class EventsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView dayText;

    public final TextView monthText;

    public final TextView description;

    public final CardView rootSpinner;

    public final Spinner spinner;

    public final ImageView arrowIcon;

    public final View accentBar;

    public final ImageView eventImage;

    private EventsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Field names differ from the ids. dayText reads text_day, monthText reads text_month,
        // description reads text_desc, arrowIcon reads arrowDown and eventImage reads
        // image_generic, so search the layout by id, not by field name.
        this.dayText = rootView.findViewById(R.id.text_day);
        this.monthText = rootView.findViewById(R.id.text_month);
        this.description = rootView.findViewById(R.id.text_desc);
        this.rootSpinner = rootView.findViewById(R.id.root_spinner);
        this.spinner = rootView.findViewById(R.id.spinner);
        this.arrowIcon = rootView.findViewById(R.id.arrowDown);
        this.accentBar = rootView.findViewById(R.id.accentBar);
        this.eventImage = rootView.findViewById(R.id.image_generic);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the parent is returned and cast here in place of the page.
        return new EventsBinding((LinearLayout) inflater.inflate(R.layout.o_tutor_page_events, parent, attachToParent));
    }
}
