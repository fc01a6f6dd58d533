/*
 * Abstract binding for the phone number item layout, holding a country code picker and a phone
 * edit text that subclasses set once through the constructor. The static inflate methods pass the
 * item_barcode_phone layout to ViewDataBinding.inflateInternal, which creates the binding for that
 * layout; the three-argument form passes a null component to the four-argument form.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class PhoneInputBindingBase extends ViewDataBinding {

    public final CountryCodePicker countryCodePicker;

    public final MaterialEditText phoneEditText;

    protected PhoneInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    CountryCodePicker countryCodePicker, MaterialEditText phoneEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.phoneEditText = phoneEditText;
    }

    @NonNull
    public static PhoneInputBindingBase inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PhoneInputBindingBase inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a generic binding type that is inferred here as
        // PhoneInputBindingBase, so a layout whose binding is not of this type fails with a
        // ClassCastException at this return.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_barcode_phone, root, attachToRoot, component);
    }

}
