/*
 * Base fragment that binds a data-binding object to the view inflated from layoutRes and offers a
 * guarded navigation helper. The binding exists only from onViewCreated to onDestroyView, so
 * subclasses must call super.onViewCreated before they touch binding.
 */
package com.belnoza.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.belnoza.FakeRealActivity

abstract class BaseFragment<T : ViewDataBinding>(layoutRes: Int) : Fragment(layoutRes) {
	/**
	 * Nulled in onDestroyView so the fragment does not keep a destroyed view tree reachable.
	 */
	private var _binding: T? = null

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Binds to the view that the Fragment(layoutRes) constructor already inflated; the !!
		// throws if that layout has no data-binding root.
		_binding = DataBindingUtil.bind<T>(view)!!
	}

	fun getFakeRealActivity(): FakeRealActivity? {
		return activity as? FakeRealActivity
	}

	// Navigates only while destId is still the current destination.
	protected fun navigateIfCurrent(destId: Int, directions: NavDirections) {
		try {
			val currentDest = findNavController().currentDestination
			// Checking destId makes a second call, for example from a double tap, do nothing once
			// the first navigation has moved the current destination away.
			if (currentDest != null && destId == currentDest.id) {
				findNavController().navigate(directions)
			}
		} catch (e: IllegalStateException) {
			e.printStackTrace()
		}
	}

	/**
	 * Throws NullPointerException if read before onViewCreated or after onDestroyView.
	 */
	protected val binding: T get() = _binding!!
}
