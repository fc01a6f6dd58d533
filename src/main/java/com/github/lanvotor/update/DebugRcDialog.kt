/*
 * Full-screen dialog that lists a copy of the stored remote config values, lets the user pick
 * among them and saves the selection on confirm. The companion show method asks ShowGate first. On
 * a true result it adds the dialog, or hands the listener to one already attached; on false it
 * reports canContinue = true at once. A shown dialog reports canContinue = true through onStop
 * when it is removed, so the listener gets its result either from the gate or from the dialog
 * closing.
 */
package com.github.lanvotor.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import account.RcStore
import remoteconfig.RcAdapter
import remoteconfig.ShowGate
import app.content.ResourceIds
import res.R.layout as ResourceLayouts
import zaltetor.util.AppUtils

class DebugRcDialog : DialogFragment() {
    /**
     * Set only through setListener and not kept in the fragment state, so a recreated dialog has
     * none until show hands it one again.
     */
    private var listener: UpdateDialog.Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(ResourceLayouts.dialog_custom_rc, container, false)

    override fun onStart() {
        super.onStart()
        // A transparent window background plus match-parent size lets the layout draw its own
        // full-screen frame instead of the default dialog box.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        super.onStop()
        // Reports canContinue = true once, when the dialog closes (confirm or back), not when the
        // app only goes to the background.
        if (isRemoving) listener?.onUpdateFinished(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = view.findViewById<RecyclerView>(ResourceIds.rv)

        // The adapter gets its own shallow copy of the map, so whatever it changes stays out of
        // RcStore until confirm saves getSelected().
        val valuesCopy = HashMap(RcStore.getAll()!!)
        val adapter = RcAdapter(valuesCopy)

        recycler.adapter = adapter

        view.findViewById<View>(ResourceIds.confirm)?.setOnClickListener { onConfirmClicked(adapter, this) }
    }

    private fun onConfirmClicked(adapter: RcAdapter, dialog: DebugRcDialog) {
        RcStore.save(adapter.getSelected())

        // Allowing state loss avoids the exception dismiss() throws after the activity saved its
        // state; removal then reaches onStop with isRemoving set, which reports the result.
        dialog.dismissAllowingStateLoss()
    }

    fun setListener(resultListener: UpdateDialog.Listener) {
        listener = resultListener
    }

    companion object {
        fun show(activity: FragmentActivity?, listener: UpdateDialog.Listener) {
            // A dead or null activity makes show return without calling the listener.
            if (!AppUtils.isActivityAlive(activity)) return

            ShowGate(activity!!, result = {
                if (it) {
                    // A dialog restored after a rotation has lost its listener: it takes this one.
                    val restored = activity.supportFragmentManager.fragments.filterIsInstance<DebugRcDialog>().firstOrNull()
                    if (restored != null) {
                        restored.setListener(listener)
                        return@ShowGate
                    }

                    val ft = activity.supportFragmentManager.beginTransaction()

                    val dialog = DebugRcDialog()
                    dialog.setListener(listener)
                    // A new fragment's tag is null, so the dialog is added untagged; the restore
                    // lookup above finds it by type instead.
                    ft.add(dialog, dialog.tag)
                    ft.commitAllowingStateLoss()
                } else {
                    // The gate said no, so the flow continues as if the dialog had been closed.
                    listener.onUpdateFinished(true)
                }
            })
        }
    }
}
