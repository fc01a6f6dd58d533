/*
 * Shows a dialog that explains one or more runtime permissions and then requests them. The nested
 * Builder collects the permissions and optional texts, and runs the grant callback at once when
 * there is nothing to ask, no activity, or every permission is already granted. Otherwise it puts
 * the permissions and design params into the fragment arguments, hands the callback to the
 * instance, and adds the dialog. `onCreate` reads the arguments back, and `onViewCreated` wires
 * the subclass-supplied views. Allow passes the request and callback to `BackgroundTasks` and then
 * dismisses the dialog.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.dialog

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import permissions.BackgroundTasks
import java.io.Serializable

/**
 * Subclasses must be able to return all four views by the time `onViewCreated` runs, because the
 * base class binds listeners and texts there.
 */
abstract class BasePermissionDialog : DialogFragment() {
    private var permissions: Array<String>? = null
    private var designParams: DesignParams? = null
    /**
     * Set only by the Builder through `setGrantCallback`. It is not put into the arguments bundle,
     * so it lives only in this instance.
     */
    private var grantCallback: Runnable? = null

    protected abstract fun getAllowButton(): TextView
    protected abstract fun getCancelButton(): View
    protected abstract fun getMessageView(): TextView
    protected abstract fun getTitleView(): TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed overload. Older versions use the untyped one. In both
        // cases `as?` yields null when the key is absent or holds another type.
        designParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
                "designParams",
                DesignParams::class.java
            ) as? DesignParams
            else arguments?.getSerializable("designParams") as? DesignParams
        permissions = arguments?.getStringArray("permissions")
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background and shape show. The
        // full-width, wrap-height layout can be overridden by subclasses after `super.onStart()`.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllowButton().setOnClickListener {
            onAllowClicked(view, it)
        }
        getCancelButton().setOnClickListener {
            onCancelClicked(view)
        }
        // The texts are replaced only when design params were passed. Otherwise the layout's
        // default texts stay.
        designParams?.apply {
            getMessageView().setText(getMessageResId())
            getTitleView().setText(getTitleResId())

        }
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onAllowClicked(view: View, button: View) {
        // With null permissions the click does nothing. An empty array returns early as well. In
        // both cases the dialog stays open.
        permissions?.let { requested ->
            if (requested.isEmpty()) return
            // If READ_EXTERNAL_STORAGE is among the requested permissions, the whole request goes
            // to `requestMediaPermission` with "image" and true. Any other permissions in the
            // array are not passed on.
            if (
                requested.contains(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                BackgroundTasks.requestMediaPermission(view.context, grantCallback, "image", true)
            } else {
                BackgroundTasks.requestPermissions(
                    view.context,
                    grantCallback,
                    *requested,
                )
            }

            // The dialog is dismissed as soon as the request is handed off, whatever the outcome.
            // The state-loss variant avoids an exception when the state was already saved.
            dismissAllowingStateLoss()
        }
    }


    protected fun setGrantCallback(callback: Runnable?) {
        this.grantCallback = callback


    }


    abstract class Builder(private val activity: FragmentActivity?) {
        private val logTag = "PermissionDialog_"
        private val permissions: MutableList<String> = ArrayList()
        private var designParams: DesignParams? = null
        fun setDesignParams(designParams: DesignParams): Builder {
            this.designParams = designParams
            return this
        }

        /**
         * Replaces any earlier list rather than appending to it. Duplicates are kept.
         */
        fun setPermissions(vararg permissions: String): Builder {
            this.permissions.clear()
            this.permissions.addAll(permissions)
            return this
        }

        /**
         * In the three early-return cases the callback runs synchronously on the caller's thread.
         * Otherwise it only reaches `BackgroundTasks` through the dialog.
         */
        fun request(grantCallback: Runnable?) {
            // don't show dialog if there are no permissions specified
            if (permissions.isEmpty()) {
                grantCallback?.run()
                Log.e(logTag, "there is no permission to grant")
                return
            }
            if (activity == null) {
                grantCallback?.run()
                Log.e(logTag, "activity == null")
                return
            }
            // The same array is used for the granted check and for the arguments bundle.
            val permissions = permissions.toTypedArray()
            // check if permissions are already granted
            if (hasAllPermissions(*permissions)) {
                grantCallback?.run()
                Log.d(logTag, "permissions are already granted")
                return
            }
            val dialog = createDialog()
            val ft = activity.supportFragmentManager.beginTransaction()
            // A null `designParams` is still stored under its key. `onCreate` then reads it back
            // as null and skips setting the texts.
            dialog.arguments = bundleOf(
                "designParams" to designParams,
                "permissions" to permissions
            )
            dialog.setGrantCallback(grantCallback)
            // `dialog.tag` is still null before the fragment is added, so the dialog is added
            // without a tag.
            ft.add(dialog, dialog.tag)
            ft.commitAllowingStateLoss()
        }

        protected abstract fun createDialog(): BasePermissionDialog

        /**
         * Returns false on the first permission that is not granted. An empty list would give
         * true, but `request` has already returned in that case.
         */
        private fun hasAllPermissions(vararg permissions: String): Boolean {
            if (activity == null) return false
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle. It holds the string resource ids that
     * are passed to `setText`.
     */
    class DesignParams(private val messageResId: Int, private val titleResId: Int) :
        Serializable {
        fun getMessageResId(): Int {
            return messageResId
        }

        fun getTitleResId(): Int {
            return titleResId
        }
    }
}
