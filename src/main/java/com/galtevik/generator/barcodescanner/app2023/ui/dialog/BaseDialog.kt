/*
 * Each subclass supplies layoutId, which is inflated through DataBindingUtil when the view is
 * created. The binding is held only while that view exists. When the dialog starts, its window is
 * shrunk to wrap whatever the layout measures, so the layout's own sizes decide the dialog's size.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base class for small dialogs inflated from layoutId through data binding, sized to their content.
 */
abstract class BaseDialog<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    private var _binding: T? = null

    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView, so subclasses may touch it only while the view exists.
     */
    protected val binding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds the whole view tree, so it is dropped here; the fragment object can
        // outlive its view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then; if the dialog or its
        // window is null the call is skipped.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
