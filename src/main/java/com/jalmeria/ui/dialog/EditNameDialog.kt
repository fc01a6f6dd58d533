/*
 * Shows a dialog that edits the stored user name. The show method passes the theme color in the
 * dialog's arguments and sets the listener directly; onCreate reads the color back. onViewCreated
 * then fills the input from UserNameStore and tints both buttons. Save rejects empty text, logs an
 * analytics event only when the name changed, stores it and dismisses. Both buttons end in
 * dismissAllowingStateLoss, which notifies the listener first.
 */
package com.jalmeria.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import app.AppContext
import binding.EditNameDialogBinding
import res.R.color as Colors
import app.resources2.Drawables
import res.R.layout as Layouts
import res.R.string as Strings
import user.UserNameStore
import zaltetor.util.AppUtils
import zaltetor.util.StyleUtils

class EditNameDialog :
    DialogFragment(Layouts.o_tutor_edit_name_dialog) {
    /**
     * Color resource id, not a color value; it keeps this default when the dialog has no
     * arguments.
     */
    private var mainColor: Int? = Colors.o_tutor_main_color
    /**
     * Assigned in onViewCreated before the click handlers that read it are set.
     */
    private lateinit var binding: EditNameDialogBinding
    /**
     * Set only through show and not stored in arguments, so a recreated dialog has no listener.
     */
    private var listener: OnDialogListener? = null

    /**
     * Notified only from dismissAllowingStateLoss, which both Save and Cancel call.
     */
    interface OnDialogListener {
        fun onDismiss()
    }

    private fun onSaveClicked(v: View) {
        // Empty text shows a toast and leaves the dialog open, but a name of only spaces passes
        // this check.
        if (binding.nameInput.text.toString().isEmpty()) {
            Toast.makeText(context, getString(Strings.ocean_empty_user_name), Toast.LENGTH_SHORT).show()
            return
        }
        val input = binding.nameInput.text.toString()
        // Compared before saving, so saving the same name again logs nothing.
        if (UserNameStore.getUserName() != input) {
            Analytics.getInstance(AppContext.instance)
                .logEvent("tutorial_user_name_changed", null)
        }
        UserNameStore.saveUserName(input)
        // Uses the state-loss variant so closing still works after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun setListener(listener: OnDialogListener?) {
        this.listener = listener
    }

    override fun dismissAllowingStateLoss() {
        // The listener runs before the fragment is removed.
        if (listener != null) {
            listener!!.onDismiss()
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to 0 when the key is absent; show always sets it.
        mainColor =
            if (arguments != null) requireArguments().getInt("mainColor") else Colors.o_tutor_main_color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EditNameDialogBinding.bind(view)
        // Called before getUserName is read here and before any click can reach saveUserName.
        UserNameStore.init(view.context)
        binding.nameInput.setText(UserNameStore.getUserName())
        // The background is set only when both the dialog and its window exist.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawableResource(Drawables.ocean_rec_edit_username)
        }
        if (mainColor != null) {
            val nonNullMainColor = requireNotNull(mainColor)
            // Turns the resource id into a color int, which the contrast check and the cancel text
            // need.
            val colorMainTheme = ContextCompat.getColor(view.context, nonNullMainColor)
            // The fourth flag keeps its default value here
            val cancelDrawable = StyleUtils.tintDrawable(
                view.context,
                Drawables.o_btn_cancel,
                nonNullMainColor,
                setStroke = true
            )
            val saveDrawable = StyleUtils.tintDrawable(
                view.context,
                Drawables.o_btn_save,
                nonNullMainColor,
                true,
                false
            )
            // A light main color gets black save text and any other gets white, so the label
            // contrasts with it.
            val textColor =
                if (StyleUtils.isLightColor(colorMainTheme)) Colors.black else Colors.white
            binding.saveButton.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    textColor
                )
            )
            // The cancel text uses the main color itself, unlike the save text's black or white.
            binding.cancelButton.setTextColor(colorMainTheme)
            binding.saveButton.background = saveDrawable
            binding.cancelButton.background = cancelDrawable
        }

        // Binding event click
        binding.saveButton.setOnClickListener { clickedView ->
            onSaveClicked(clickedView)
        }
        binding.cancelButton.setOnClickListener { clickedView ->
            onCancelClicked(clickedView)
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?, mainColor: Int,
            listener: OnDialogListener
        ) {
            // Returns without doing anything when the activity is not alive, so no dialog is
            // added.
            if (!AppUtils.isActivityAlive(activity)) {
                return
            }
            val dialog = EditNameDialog()
            // Putting the color in arguments lets onCreate read it again after recreation.
            dialog.arguments = bundleOf("mainColor" to mainColor)
            val fm = activity!!.supportFragmentManager
            val ft = fm.beginTransaction()
            dialog.setListener(listener)
            // The tag is still unset before adding, so the fragment is added without one.
            ft.add(dialog, dialog.tag)
            // Commits allowing state loss, so showing after the state is saved does not throw.
            ft.commitAllowingStateLoss()
        }
    }
}
