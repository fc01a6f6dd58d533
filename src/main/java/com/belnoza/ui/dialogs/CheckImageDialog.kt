/*
 * Full-image preview dialog. show passes an image URL in the fragment arguments, and the dialog
 * reads it back when its view is created, loads it into previewImage and closes when the close
 * button is clicked.
 */
package com.belnoza.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.binding.BasePreviewBinding
import resources.R.layout as LayoutIds
import app.ui.binding.ViewBindings.loadImageUrl
import zaltetor.util.AppUtils

class CheckImageDialog : BaseDialog<BasePreviewBinding>(LayoutIds.fr_dialog_check_image) {
    private var imageUrl: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from arguments rather than a constructor parameter, because the arguments are
        // restored when the framework recreates the fragment.
        imageUrl = arguments?.getString(KEY_IMAGE_URL)
        binding.previewImage.loadImageUrl(imageUrl)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }


    companion object {
        private const val KEY_IMAGE_URL = "image"
        fun show(activity: FragmentActivity?, imageUrl: String?) {
            // A null or empty URL opens nothing, so the dialog never appears without an image to
            // load.
            if (!AppUtils.isActivityAlive(activity) || imageUrl.isNullOrEmpty()) {
                return
            }
            val dialog = CheckImageDialog()
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            dialog.arguments = bundleOf(KEY_IMAGE_URL to imageUrl)
            transaction.add(dialog, dialog.tag).commitAllowingStateLoss()
        }
    }
}
