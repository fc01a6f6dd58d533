/*
 * Bottom sheet that tells the user no barcode was found and has a single button that dismisses it.
 * show adds it through the activity's fragment manager with commitAllowingStateLoss, so the commit
 * does not throw even after the activity has saved its state.
 */
package com.belnoza.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.BaseButtonBinding
import resources.R.layout as LayoutIds
import zaltetor.util.AppUtils

class BarcodeScanErrorDialog : BaseBottomDialog<BaseButtonBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.fr_barcode_scan_error_dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { onDismissClicked(it) }
    }

    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()
    }


    companion object {
        fun show(activity: FragmentActivity?) {
            // Returns early when AppUtils.isActivityAlive reports false, before the activity!!
            // below runs.
            if (!AppUtils.isActivityAlive(activity)) return
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            val dialog = BarcodeScanErrorDialog()
            // dialog.tag is still null on a fresh fragment, so the dialog is added without a tag.
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
