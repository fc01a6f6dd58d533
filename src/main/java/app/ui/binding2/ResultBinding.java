/*
 * Typed references for the result screen: home and scan-again text buttons, an error panel, a
 * result icon, two frames and an included result layout exposed as its own ResultBindingBase. A
 * subclass fills every final field in its constructor. Through resultLayout, callers reach the
 * inner layout's views. contentLay is the last constructor parameter even though it is declared
 * earlier.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {

    public final TextView btnHome;

    public final TextView btnScanAgain;

    public final FrameLayout contentLay;

    public final LinearLayout errorLay;

    public final ResultBindingBase resultLayout;

    public final ImageView resultIcon;

    public final FrameLayout resultLay;

    protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnHome, TextView btnScanAgain, LinearLayout errorLay,
            ResultBindingBase resultLayout, ImageView resultIcon, FrameLayout resultLay, FrameLayout contentLay) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnHome = btnHome;
        this.btnScanAgain = btnScanAgain;
        this.errorLay = errorLay;
        this.resultLayout = resultLayout;
        this.resultIcon = resultIcon;
        this.resultLay = resultLay;
        this.contentLay = contentLay;
    }

}
