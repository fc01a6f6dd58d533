/*
 * Base fragment that inflates the layout given to the constructor and holds its data binding.
 * onViewCreated binds the view and onDestroyView clears the binding, so binding is only usable
 * between those two callbacks. Outside that span, binding throws, while bindingOrNull returns
 * null.
 */
package com.galtevik.generator.barcodescanner.app2023.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import androidx.navigation.NavDirections

abstract class BaseFragment<T : ViewDataBinding>
    (@LayoutRes layoutId: Int)
    : Fragment(layoutId) {

    private var mBinding: ViewDataBinding? = null

    /**
     * The !! throws NullPointerException outside the bound span; the cast to T is unchecked, so a
     * mismatched type fails only where a T member is used.
     */
    protected val binding: T
        get() = mBinding!! as T

    protected val bindingOrNull: T?
        get() = mBinding as T?

    protected fun requireBinding(): T = binding

    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // stays alive.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view is not a data-binding layout, and the !! then crashes.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    }

    // Navigates only while the current destination is still the given one
    protected fun navigateIfCurrent(id: Int, direction: NavDirections) {
        val currentDestination = findNavController().currentDestination
        // A call made after the controller has already left that destination does nothing.
        if (currentDestination != null && id == currentDestination.id) {
            findNavController().navigate(direction)
        }
    }
}
