/*
 * Prompt that asks a non-premium user whether to open the paywall. The launcher sends premium
 * accounts to PremiumDetailDialog instead. Both buttons dismiss the prompt, and Continue also
 * opens PremiumDialog with the "settings" tag.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.premium

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.res.IdRes
import app.res.LayoutRes
import app.ui.binding2.CloseContinueBindingBase
import zaltetor.util.AppUtils
import core.Account

class PremiumAskDialog : BasePremiumDialog<CloseContinueBindingBase>(LayoutRes.dialog_ask_premium),
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The "settings" tag is one of the tags PremiumDialog.show always accepts.
        if (view?.id == IdRes.btnContinue) {
            PremiumDialog.show(activity, "settings")
        }
        // Runs for both buttons, so Close only dismisses.
        this.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    companion object Launcher {
        fun show(activity: FragmentActivity?) {
            // Nothing is shown when AppUtils reports that the activity is not alive.
            if (!AppUtils.isActivityAlive(activity))
                return

            // Premium accounts get the detail dialog. Non-premium accounts get this dialog.
            if (Account.get(activity!!).isPremium) {
                PremiumDetailDialog.show(activity)
            } else {
                showDialog(activity, PremiumAskDialog())
            }
        }

        private fun showDialog(
            activity: FragmentActivity,
            dialog: PremiumAskDialog
        ) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The dialog is added through a transaction that allows state loss, so the commit goes
            // ahead even after the activity has saved its state. dialog.tag is null for a fresh
            // instance, so the fragment is added without a tag.
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
