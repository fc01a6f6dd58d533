/*
 * Abstract holder for the settings screen's views: ad settings, licences, manage premium, rate and
 * share buttons and the notification switch. All are public final fields set once in the
 * constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final TextView btnAdSettings;

    public final TextView btnLicences;

    public final TextView btnManagePremium;

    public final TextView btnRate;

    public final TextView btnShare;

    public final SwitchCompat swNotif;

    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btnAdSettings, TextView btnLicences, TextView btnManagePremium,
                                  TextView btnRate, TextView btnShare, SwitchCompat swNotif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdSettings = btnAdSettings;
        this.btnLicences = btnLicences;
        this.btnManagePremium = btnManagePremium;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.swNotif = swNotif;
    }

}
