/*
 * Abstract base that exposes the views of a result options screen: a screen title and four option
 * rows named halal, haram, mushbooh and unknown. Each row is a LinearLayout with a title text, and
 * every row except unknown also has a description text. A subclass finds the views and passes them
 * to the constructor, and the base only stores them in public final fields that callers read
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResultOptionsBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout halalLayout;
    public final android.widget.LinearLayout haramLayout;
    public final android.widget.LinearLayout mushboohLayout;
    public final android.widget.LinearLayout unknownLayout;
    public final android.widget.TextView halalDesc;
    public final android.widget.TextView halalTitle;
    public final android.widget.TextView haramDesc;
    public final android.widget.TextView haramTitle;
    public final android.widget.TextView mushboohDesc;
    public final android.widget.TextView mushboohTitle;
    public final android.widget.TextView titleText;
    public final android.widget.TextView unknownTitle;

    /**
     * Parameters follow field order, not layout order. A subclass must pass each view in its
     * matching position, because many parameters share a type and a swapped pair would still
     * compile.
     */
    protected ResultOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout halalLayout
        , android.widget.LinearLayout haramLayout
        , android.widget.LinearLayout mushboohLayout
        , android.widget.LinearLayout unknownLayout
        , android.widget.TextView halalDesc
        , android.widget.TextView halalTitle
        , android.widget.TextView haramDesc
        , android.widget.TextView haramTitle
        , android.widget.TextView mushboohDesc
        , android.widget.TextView mushboohTitle
        , android.widget.TextView titleText
        , android.widget.TextView unknownTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.halalLayout = halalLayout;
        this.haramLayout = haramLayout;
        this.mushboohLayout = mushboohLayout;
        this.unknownLayout = unknownLayout;
        this.halalDesc = halalDesc;
        this.halalTitle = halalTitle;
        this.haramDesc = haramDesc;
        this.haramTitle = haramTitle;
        this.mushboohDesc = mushboohDesc;
        this.mushboohTitle = mushboohTitle;
        this.titleText = titleText;
        this.unknownTitle = unknownTitle;
    }

}
