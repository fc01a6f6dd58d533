/*
 * Typed access to the permission dialog's title, message and its allow and cancel text buttons,
 * with static factories that inflate dialog_permission through the data binding runtime. The
 * runtime builds the concrete subclass, which fills all four final fields in its constructor, so
 * callers can use them as soon as inflate returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class PermissionDialogBinding extends ViewDataBinding {

    public final TextView btnAllow;

    public final TextView btnCancel;

    public final TextView dialogText;

    public final TextView dialogTitle;

    protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAllow, TextView btnCancel, TextView dialogText, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * The component argument is forwarded unchanged; inflate passes null here.
     */
    public static PermissionDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_permission, root, attachToRoot, component);
    }

}
