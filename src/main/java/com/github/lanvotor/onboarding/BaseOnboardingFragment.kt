/*
 * Binds the fragment's view with data binding once the view exists, and drops the binding in
 * onDestroyView so it is not kept past the view's life.
 */
package com.github.lanvotor.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseOnboardingFragment<T : ViewDataBinding> : Fragment() {
    private var binding: T? = null
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the view's layout is not a data-binding layout.
        binding = DataBindingUtil.bind<T>(view)!!
    }
}
