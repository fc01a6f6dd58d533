/*
 * Subclasses pass a layout id, which DataBindingUtil inflates whenever the view is created. The
 * result is stored in a nullable field, and every read goes through getBinding.
 */
package com.rentenix.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base for centred dialogs: subclasses give the layout, and the binding exists from
 * onCreateView on.
 */
abstract class BaseDialog<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {

    private var binding: T? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return getBinding().root
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    protected fun getBinding(): T = this.binding!!
}
