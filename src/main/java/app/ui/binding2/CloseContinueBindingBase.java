/*
 * Abstract holder that exposes the close image and the continue button as public final fields, set
 * once through the constructor, which forwards the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseContinueBindingBase extends ViewDataBinding {

    public final ImageView btnClose;

    public final Button btnContinue;

    protected CloseContinueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnClose, Button btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
    }

}
