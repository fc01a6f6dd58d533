/*
 * Gives the permission dialog a concrete layout through a view binding. It supplies the four views
 * the base class needs and narrows the window to 85% of the screen width. Its Builder only has to
 * create the instance.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.PermissionDialogBinding

class PermissionDialog : BasePermissionDialog() {

    private var binding: PermissionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the view getters. Those getters use `!!`, so they must not run
        // before `onCreateView`; the base class first calls them in `onViewCreated`.
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onStart() {
        super.onStart()

        // This runs after the base `onStart` and replaces its full width. For example, a 1080 px
        // wide screen gives 918 px.
        val width = resources.displayMetrics.widthPixels * 0.85f

        dialog?.window?.setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Throws if called before `onCreateView` has set the binding.
     */
    private fun getBinding(): PermissionDialogBinding = binding!!
    override fun getCancelButton(): View {
        return getBinding().btnCancel
    }

    override fun getAllowButton(): TextView = getBinding().btnAllow

    override fun getMessageView(): TextView {
        return getBinding().dialogText
    }

    override fun getTitleView(): TextView {
        return getBinding().dialogTitle
    }

    /**
     * Unlike the base Builder, this one requires a non-null activity.
     */
    class Builder(activity: FragmentActivity) : BasePermissionDialog.Builder(activity) {
        override fun createDialog(): PermissionDialog {
            return PermissionDialog()
        }
    }
}
