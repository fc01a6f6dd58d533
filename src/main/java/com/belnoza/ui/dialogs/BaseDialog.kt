/*
 * A DialogFragment base whose onCreateView inflates the subclass's layout through DataBindingUtil,
 * without attaching it to the container, and keeps the binding for subclasses to use.
 */
package com.belnoza.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {

    private var _binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layoutId must name a data-binding layout of type T, or binding throws.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * Reading binding before onCreateView has set _binding throws NullPointerException.
     */
    protected val binding: T get() = _binding!!
}
