/*
 * Base for bottom-sheet dialogs. Subclasses supply a layout through getLayoutId, and this class
 * inflates it with data binding, applies the custom sheet theme and sets the window animation.
 */
package com.belnoza.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.content.AppStyle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    private var _binding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // theme takes effect when set here.
        setStyle(STYLE_NORMAL, AppStyle.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater:  LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework attaches the returned root, not inflate.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists by this point because DialogFragment creates it before the
        // view; the null-safe calls skip this step if there is no window.
        dialog?.window?.attributes?.apply { windowAnimations = AppStyle.FrBottomSheetDialogAnimations }
    }

    abstract fun getLayoutId(): Int

    /**
     * Valid from onCreateView on; reading it earlier throws.
     */
    protected val binding: T get() = _binding!!
}
