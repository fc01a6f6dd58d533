/*
 * Non-cancelable update prompt whose behavior depends on the "update_status" string read from
 * Account. The companion show method only displays it for "flexible" or "immediate"; any other
 * value reports canContinue = true straight away. In the prompt, the update button opens the app's
 * Play Store page and leaves the prompt open. Any other click continues and dismisses for
 * flexible, closes the whole task for immediate, and otherwise continues. The listener is a plain
 * field, so show must run again after recreation to hand it to the restored prompt.
 */
package com.github.lanvotor.update

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import core.Account
import app.content.ResourceIds
import res.R.layout as ResourceLayouts
import zaltetor.util.AppUtils
import zaltetor.util.Logger
import java.io.Serializable

class UpdateDialog : DialogFragment(), View.OnClickListener {

    interface Listener : Serializable {
        fun onUpdateFinished(canContinue: Boolean)
    }

    private var listener: Listener? = null

    private fun logInfo(message: String) {
        Logger.logDebug(message, "UpdateDialog_")
    }

    private fun logWarning(message: String) {
        Logger.logWarning(message, "UpdateDialog_")
    }

    override fun onClick(view: View?) {
        val activity = activity ?: return

        // The status is read again on each click, so a value changed since show decides what the
        // non-update path does.
        val updateMode = Account.getInstance(activity).getString("update_status")

        // Any click that is not on btnUpdate, including a null view, falls through to the status
        // branches below.
        if (view != null && view.id == ResourceIds.btnUpdate) {
            // Built from the running package name, so the link opens this app's store page; the
            // prompt is not dismissed here.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            logInfo("status = $updateMode, user wants to update it!")
        } else if (updateMode == "flexible") {
            logInfo("status = flexible, go next activity")
            listener?.onUpdateFinished(true)
            dismissAllowingStateLoss()
        } else if (updateMode == "immediate") {
            logWarning("status = immediate, finish activity ")
            // Finishes this activity and every activity below it in the task without calling the
            // listener, so the caller never gets a result.
            ActivityCompat.finishAffinity(activity)
        } else {
            // A status outside the two modes, for example one changed after show, behaves like
            // flexible.
            listener?.onUpdateFinished(true)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps cannot close the prompt, so it only closes through
        // onClick.
        isCancelable = false
        return inflater.inflate(ResourceLayouts.dialog_update, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ResourceIds.btnUpdate)?.setOnClickListener(this)
        view.findViewById<View>(ResourceIds.btnCancel)?.setOnClickListener(this)
    }

    fun setListener(resultListener: Listener) {
        listener = resultListener
    }

    companion object {
        fun show(activity: FragmentActivity?, listener: Listener) {
            if (!AppUtils.isActivityAlive(activity)) return

            // Example: "flexible" passes the check below and shows the prompt; any other value, or
            // null, fails it and the caller continues at once.
            val updateMode = Account.getInstance(activity!!).getString("update_status")

            // Only show its view for these two modes otherwise return
            if (updateMode !in listOf("flexible", "immediate")) {
                listener.onUpdateFinished(true)
                return
            }

            // A prompt restored after a rotation has lost its listener: it takes this one.
            val restored = activity.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().firstOrNull()
            if (restored != null) {
                restored.setListener(listener)
                return
            }

            val ft = activity.supportFragmentManager.beginTransaction()

            val dialog = UpdateDialog()
            dialog.setListener(listener)
            // A new fragment has a null tag, so lookup of an existing prompt relies on its type,
            // as above.
            ft.add(dialog, dialog.tag)
            ft.commitAllowingStateLoss()
        }
    }
}
