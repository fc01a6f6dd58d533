/*
 * Asks the user before opening the gallery or camera, and reports back through PermissionListener.
 * show() first checks whether access is already granted. If it is, show() calls the listener at
 * once without any dialog. Otherwise it adds this non-cancelable bottom sheet, with the gallery
 * flag in its arguments and the listener set directly on the instance. Pressing allow hands off to
 * BackgroundTasks, whose callback forwards to the listener. Any click dismisses the sheet.
 */
package com.rentenix.ui.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.content.AppDrawable
import app.content.AppString
import app.content.LayoutIds
import app.content.ResourceIds
import app.databinding.PermissionDialogBinding
import permissions.BackgroundTasks
import zaltetor.util.AppUtils

class PermissionDialog : BaseBottomDialog<PermissionDialogBinding>(), View.OnClickListener {

    /**
     * Read from the arguments in onCreate. It selects both the texts shown and which
     * BackgroundTasks call the allow button makes.
     */
    private var isGallery = false

    /**
     * Set only through setListener, not through the arguments, so only this instance holds it.
     */
    private var listener: PermissionListener? = null

    private fun onGalleryPermissionGranted() {
        listener?.onResult(isGallery)
    }

    private fun onCameraPermissionGranted() {
        listener?.onResult(isGallery)
    }

    fun setListener(listener: PermissionListener) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.btnAllow -> {
                if (isGallery) {
                    BackgroundTasks.openGallery(requireContext(), this::onGalleryPermissionGranted, "image", false)
                } else {
                    BackgroundTasks.openCamera(requireContext(), this::onCameraPermissionGranted)
                }
            }
        }
        // Runs for both allow and cancel. On allow, the BackgroundTasks call has already been made
        // by this point.
        dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int = LayoutIds.h_permission_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGallery = arguments?.getBoolean(PERMISSION_GALLERY_ARG, false) ?: false
        // The sheet can be closed only by its buttons, not by the back press or by touching
        // outside.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the gallery flag, the icon and texts stay as the layout inflated them.
        if (isGallery) {
            getBinding().icon.setImageResource(AppDrawable.hh_permission_gallery)
            getBinding().txtTitle.setText(AppString.utils_gallery)
            getBinding().txtDesc.setText(AppString.hh_permission_gallery_desc)
        }
        getBinding().btnAllow.setOnClickListener(this)
        getBinding().btnCancel.setOnClickListener(this)
    }

    interface PermissionListener {
        fun onResult(isGallery: Boolean)
    }

    companion object {

        private const val PERMISSION_GALLERY_ARG = "isGallery"

        fun show(activity: FragmentActivity?, isGallery: Boolean, listener: PermissionListener) {
            if (!AppUtils.isActivityAlive(activity)) return
            val granted = if (isGallery) {
                BackgroundTasks.isGalleryAllowed(activity, "image")
            } else {
                ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (granted) {
                listener.onResult(isGallery)
            } else {
                val dialog = PermissionDialog()
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                dialog.arguments = bundleOf(PERMISSION_GALLERY_ARG to isGallery)
                dialog.setListener(listener)
                transaction.add(dialog, dialog.tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

}
