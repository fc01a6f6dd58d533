/*
 * Displays information about one ProductStatus in a dialog. show() stores the status in the
 * fragment arguments and adds the dialog, and onCreate restores the status. onViewCreated then
 * binds it to the layout and wires the dismiss button.
 */
package com.rentenix.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.content.LayoutIds
import app.databinding.ProductStatusBinding
import com.rentenix.model.ProductStatus
import zaltetor.util.AppUtils

class ProductStatusInfoDialog : BaseDialog<ProductStatusBinding>(LayoutIds.h_dialog_product_status_info) {

    /**
     * Stays UNKNOWN when there are no arguments, or when the stored value is missing or is not a
     * ProductStatus.
     */
    private var status: ProductStatus = ProductStatus.UNKNOWN

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = (arguments?.let {
            // The typed getSerializable is available from API 33 onward. Older versions use the
            // deprecated form with an as? cast, which yields null on a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_STATUS, ProductStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_STATUS) as? ProductStatus
            }
        }) ?: ProductStatus.UNKNOWN

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().setStatus(status)
        getBinding().btnDismiss.setOnClickListener(this::dismissOnClick)
    }

    companion object {

        private const val ARG_STATUS = "status"

        fun show(activity: FragmentActivity?, status: ProductStatus) {
            if (!AppUtils.isActivityAlive(activity)) return

            val dialog = ProductStatusInfoDialog()
            // ProductStatus goes into the Bundle as a Serializable, which is how onCreate reads it
            // back.
            dialog.arguments = bundleOf(ARG_STATUS to status)

            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }

    }

}
