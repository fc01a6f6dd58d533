/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout. Subclasses supply the layout
 * id. onCreate applies the custom sheet theme, onCreateView inflates and stores the binding, and
 * onViewCreated sets the window animations.
 */
package com.rentenix.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.content.AppStyle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    private var binding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyle.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This runs here rather than in onCreate because the dialog window exists by this point.
        // The null-checked chain skips the step when there is no dialog.
        dialog?.window?.attributes?.windowAnimations = AppStyle.FrBottomSheetDialogAnimations
    }

    abstract fun getLayoutId(): Int

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    protected fun getBinding(): T = this.binding!!

}
