/*
 * Exposes the permission dialog's allow and cancel buttons, icon, title text and description text
 * as final fields. The layout has no bound data, and this type has no setter for any.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  public final Button btnAllow;

  public final Button btnCancel;

  public final ImageView icon;

  public final TextView txtDesc;

  public final TextView txtTitle;

  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow, Button btnCancel, ImageView icon, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }
}
