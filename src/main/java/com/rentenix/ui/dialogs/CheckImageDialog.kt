/*
 * Shows an image in a dialog. show() checks the activity and the URL, puts the URL in the fragment
 * arguments and adds the dialog through a transaction that tolerates state loss. onViewCreated
 * reads the URL back, loads it into the preview and wires the close button to dismiss.
 */
package com.rentenix.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import api.config.ViewUtils
import app.content.LayoutIds
import app.databinding.ImagePreviewBinding
import zaltetor.util.AppUtils

class CheckImageDialog : BaseDialog<ImagePreviewBinding>(LayoutIds.h_dialog_check_image) {

    private var imageUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUrl = arguments?.getString(ARG_IMAGE)
        // loadImageUrl is an extension declared in ViewUtils, so the with block brings it into
        // scope.
        with(ViewUtils) { getBinding().imgPreview.loadImageUrl(imageUrl) }
        getBinding().btnClose.setOnClickListener(this::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_IMAGE = "image"

        fun show(activity: FragmentActivity?, imageUrl: String?) {
            // A null or empty URL, or an activity that is not alive, means nothing is shown.
            if (AppUtils.isActivityAlive(activity) && !imageUrl.isNullOrEmpty()) {
                val dialog = CheckImageDialog()
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                dialog.arguments = bundleOf(ARG_IMAGE to imageUrl)
                transaction.add(dialog, dialog.tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
