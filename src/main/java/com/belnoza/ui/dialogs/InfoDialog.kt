/*
 * Bottom-sheet info dialog with two modes, chosen by whether a redirect URL was passed. With a
 * URL, continue opens it in a viewer. Without one, the rights icon and texts replace the layout's
 * own and continue hands control to the host activity. Any click that finds a context dismisses
 * the dialog, and a shared isShown flag set in onStart gates later calls to showRedirect.
 */
package com.belnoza.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.binding.BaseResultBinding
import app.resources4.DrawableIds
import resources.R.id as IdRes
import resources.R.layout as LayoutIds
import resources.R.string as StringIds
import zaltetor.util.AppUtils
import com.belnoza.FakeRealActivity

class InfoDialog : BaseBottomDialog<BaseResultBinding>(), View.OnClickListener {
    private var redirectUrl: String? = null


    override fun onClick(view: View?) {
        // Without a context nothing happens, not even dismissal.
        if (!AppUtils.hasContext(view?.context)) return
        when (view?.id) {
            IdRes.btnContinue -> {
                // Opens the redirect URL when one was given; otherwise (the credit dialog, with or
                // without credit left) the host activity proceeds to its full-screen offer.
                if (!redirectUrl.isNullOrEmpty()) {
                    // ACTION_VIEW lets the system choose the app that handles the URL.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                } else {
                    (activity as FakeRealActivity).dispatchResult()
                }
            }
        }
        // Runs after either button, so a click on cancel, or on any id other than
        // IdRes.btnContinue, only closes the dialog.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, as showRedirect does with its default redirectingUrl.
        redirectUrl = arguments?.getString(KEY_REDIRECTING_URL, "")
    }

    override fun onStart() {
        super.onStart()
        // isShown lives on the companion, so this one flag is shared by every InfoDialog instance.
        isShown = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        // Only the no-URL mode swaps in the rights resources; with a URL, the layout's own icon
        // and texts stay.
        if (redirectUrl.isNullOrEmpty()) {
            binding.topIcon.setImageResource(DrawableIds.fr_info_rights_top_icon)
            binding.titleText.setText(StringIds.fr_info_rights_title)
            binding.descText.setText(StringIds.fr_info_rights_desc)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fr_dialog_info
    }


    companion object {
        private const val KEY_REDIRECTING_URL = "redirectingUrl"

        // Set once a dialog has started; blocks further dialogs unless withoutShownRules is passed.
        var isShown = false

        fun showRedirect(activity: FragmentActivity?, redirectingUrl: String? = null, withoutShownRules: Boolean = false) {
            // Example: a first call with a live activity and isShown false shows the dialog; after
            // that dialog has started, the same call does nothing unless withoutShownRules is
            // true.
            if ((AppUtils.isActivityAlive(activity) && !isShown) || withoutShownRules) {
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                val dialog = InfoDialog()
                dialog.arguments = bundleOf(KEY_REDIRECTING_URL to redirectingUrl)
                transaction.add(dialog, dialog.tag).commitAllowingStateLoss()
            }
        }
    }
}
