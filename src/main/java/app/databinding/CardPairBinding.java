/*
 * Abstract base that holds the two CardView references a concrete subclass takes from its mapped
 * view array; the field count passed up sets how many observables that subclass may watch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardLeft;
    public final androidx.cardview.widget.CardView cardRight;

    protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardLeft
        , androidx.cardview.widget.CardView cardRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
    }

}
