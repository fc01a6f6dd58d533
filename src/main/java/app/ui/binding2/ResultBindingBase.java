/*
 * Abstract holder for a scan result item: nine view references for the type, date, expandable
 * result text, icon, divider and the share, download and decorate buttons. All are public final
 * fields set once in the constructor. The root ConstraintLayout is among them, so subclasses use
 * this field rather than keeping their own root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.glailton.expandabletextview.ExpandableTextView;

public abstract class ResultBindingBase extends ViewDataBinding {

    public final TextView btnDecorate;

    public final TextView btnDownload;

    public final TextView btnShare;

    public final FrameLayout divider;

    public final ImageView icon;

    /**
     * Public here, unlike the private root fields of the other bindings; ResultItemBinding uses it
     * directly.
     */
    public final ConstraintLayout rootLayout;

    public final TextView txtDate;

    public final ExpandableTextView txtResult;

    public final TextView txtType;

    protected ResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView btnDecorate, TextView btnDownload, TextView btnShare, FrameLayout divider, ImageView icon,
                                ConstraintLayout rootLayout, TextView txtDate, ExpandableTextView txtResult, TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDecorate = btnDecorate;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.divider = divider;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.txtDate = txtDate;
        this.txtResult = txtResult;
        this.txtType = txtType;
    }

}
