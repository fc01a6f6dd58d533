/*
 * Lists saved history items on a tabbed screen. The view model's history LiveData feeds a
 * HistoryAdapter, each tab selection passes its position to setMode, and a tapped row comes back
 * through append and opens the result screen for that row's historyId. The fragment is both the
 * adapter's click listener and the tabs' listener, so both kinds of event end up in this class.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fields.BaseFieldAdapter
import app.fields.HistoryAdapter
import app.res.IdRes
import app.res.LayoutRes
import app.ui.binding2.TabsBinding
import history.HistoryViewModel
import com.google.android.material.tabs.TabLayout
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment

class HistoryFragment : BaseFragment<TabsBinding>(
    layoutId = LayoutRes.fragment_history
), BaseFieldAdapter.ValueAppender<HistoryItem>, TabLayout.OnTabSelectedListener {

    /**
     * The view argument is unused; the call only pops one level of the navigation back stack.
     */
    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private val viewModel: HistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            setViewModel(this@HistoryFragment.viewModel)
            lifecycleOwner = this@HistoryFragment
            val adapter = HistoryAdapter(itemClickListener = this@HistoryFragment)
            list.adapter = adapter
            // Every list the view model emits replaces the adapter's contents, and observing with
            // viewLifecycleOwner ends the updates when this view is destroyed.
            this@HistoryFragment.viewModel.history.observe(viewLifecycleOwner) { historyItems ->
                adapter.submitList(historyItems)
            }
            tabLayout.addOnTabSelectedListener(this@HistoryFragment)
            actionButton.setOnClickListener { navigateBack(it) }
            // Starts in mode 0, the same value a null tab falls back to in onTabSelected.
            this@HistoryFragment.viewModel.setMode(0)

        }
    }

    /**
     * The adapter calls this when a row is tapped; only the item's historyId travels to the result
     * screen.
     */
    override fun append(item: HistoryItem) {
        val action = HistoryFragmentDirections.actionToHistoryResultFragment(item.historyId)
        navigateIfCurrent(IdRes.historyFragment, action)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab position is used directly as the mode, so the tab order has to line up with the
        // mode numbers setMode expects.
        viewModel.setMode(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
