/*
 * Abstract base for a tutorial item that holds its description text, title text and image view as
 * public final fields; the constructor takes them in the order description, title, image, and a
 * subclass must follow that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TutorialItemBaseBinding extends ViewDataBinding {

    public final android.widget.TextView description;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.TextView title;

    protected TutorialItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView title
        , androidx.appcompat.widget.AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
        this.image = image;
    }

}
