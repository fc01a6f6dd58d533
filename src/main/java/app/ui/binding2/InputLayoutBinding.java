/*
 * Abstract holder for a text input row: a background frame and a MaterialEditText. A subclass
 * constructor sets both once, and they are public so callers can style or read them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class InputLayoutBinding extends ViewDataBinding {

    public final FrameLayout bgInput;

    public final MaterialEditText edtText;

    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bgInput, MaterialEditText edtText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bgInput = bgInput;
        this.edtText = edtText;
    }

}
