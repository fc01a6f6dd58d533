/*
 * Shared base for the premium dialogs that inflates a data-binding layout from the id given to its
 * constructor. It exposes the binding only while the view exists, stretches the window full screen
 * over a transparent background, and passes dismissal on to an optional listener. Subclasses wire
 * their views in onViewCreated, which runs after onCreateView has set the binding.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.premium

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BasePremiumDialog<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    private var _binding: T? = null

    protected val binding: T
        /**
         * Throws if read before onCreateView or after onDestroyView, because the backing field is
         * null then.
         */
        protected get() = _binding!!
    private var dismissListener: DismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            layoutId, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the framework's own dismiss handling, once for each dismissal.
        if (dismissListener != null) dismissListener!!.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the transparent background
        // lets the layout draw its own shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    interface DismissListener {
        fun onDismiss()
    }
}
