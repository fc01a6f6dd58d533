/*
 * Typed references for the restore dialog: a close icon, a continue button, a restore text button,
 * an expandable description, a guideline, a progress bar and a product list. A subclass supplies
 * all seven views once in its constructor. The fields are public and final, so callers read them
 * directly but cannot replace them. The Guideline is exposed too, although in a ConstraintLayout
 * it only positions other views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.glailton.expandabletextview.ExpandableTextView;

public abstract class RestoreDialogBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final Button btnContinue;

    public final TextView btnRestore;

    public final ExpandableTextView expandText;

    public final Guideline guide;

    public final ProgressBar progressBar;

    public final RecyclerView rvProduct;

    protected RestoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, Button btnContinue, TextView btnRestore,
            ExpandableTextView expandText,
            Guideline guide, ProgressBar progressBar, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.expandText = expandText;
        this.guide = guide;
        this.progressBar = progressBar;
        this.rvProduct = rvProduct;
    }

}
