/*
 * Abstract holder for the rate-app layout's close icon and its two text buttons, one for more apps
 * and one for the store. A subclass assigns all three once in its constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RateAppBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final TextView btnMoreApps;

    public final TextView btnPlayStore;

    protected RateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, TextView btnMoreApps, TextView btnPlayStore) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnClose = btnClose;
        this.btnMoreApps = btnMoreApps;
        this.btnPlayStore = btnPlayStore;
    }

}
