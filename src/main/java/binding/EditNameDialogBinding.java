/*
 * Finds the name input and the save and cancel texts once, by id, on the root given to bind, and
 * exposes them as public fields beside that root. bind does no checks: findViewById returns null
 * for an id the root lacks, so a wrong root leaves null fields rather than failing.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * View binding of o_tutor_edit_name_dialog.
 */
public final class EditNameDialogBinding implements ViewBinding {
    private final View rootView;

    public final EditText nameInput;

    public final TextView saveButton;

    public final TextView cancelButton;

    private EditNameDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.nameInput = rootView.findViewById(R.id.edit_user_name);
        this.saveButton = rootView.findViewById(R.id.text_save);
        this.cancelButton = rootView.findViewById(R.id.text_cancel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditNameDialogBinding bind(@NonNull View rootView) {
        return new EditNameDialogBinding(rootView);
    }
}
