/*
 * Abstract holder for the date picker view of a data-bound layout; a subclass supplies the picker
 * once through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final DatePicker picker;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DatePicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picker = picker;
    }
}
