/*
 * Lists food additives from DownloadViewModel with a local text search. The observer on
 * fileLiveData shows each loaded list and keeps it in allAdditives. The search filters that list
 * by title or description. Tapping an item opens ProductStatusInfoDialog for the value the adapter
 * passes back.
 */
package com.rentenix.ui.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import app.content.LayoutIds
import app.databinding.CodeListBinding
import com.rentenix.model.Additives
import com.rentenix.ui.BaseFragment
import com.rentenix.ui.dialogs.ProductStatusInfoDialog
import download.DownloadViewModel
import ui.adapter.AdditivesAdapter

class HomeFragment : BaseFragment<CodeListBinding>(LayoutIds.h_fragment_home) {

    private lateinit var eCodesAdapter: AdditivesAdapter
    /**
     * Holds the last loaded list. Every filter runs over this list, not over what the adapter
     * currently shows.
     */
    private var allAdditives: List<Additives> = emptyList()

    private val viewModel by viewModels<DownloadViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData from the view model for as long as the view lives.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().setViewModel(viewModel)

        eCodesAdapter = AdditivesAdapter {
            ProductStatusInfoDialog.show(activity, it)
        }
        requireBinding().codesList.adapter = eCodesAdapter

        viewModel.fileLiveData.observe(viewLifecycleOwner) {
            submitList(it?.additives.orEmpty())
            allAdditives = it?.additives.orEmpty()
        }

        requireBinding().searchLayout.setOnClickListener(this::expandSearchView)
        requireBinding().searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filtering runs on each text change. Returning false leaves any default handling to
            // the SearchView.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterAdditives(newText)
                return false
            }
        })

    }

    private fun expandSearchView(view: View) {
        requireBinding().searchView.onActionViewExpanded()
    }

    // An empty result falls back to the full list
    private fun submitList(data: List<Additives>) {
        eCodesAdapter.submitList(if (data.isNotEmpty()) data else allAdditives)
    }

    private fun filterAdditives(query: String?) {
        // A null, empty or whitespace-only query restores the full list.
        if (query.isNullOrBlank()) {
            submitList(allAdditives)
            return
        }
        // Both the query and the fields are lowercased, so the query "Col" becomes "col" and
        // matches a description containing "Colour".
        val lowerCaseQuery = query.lowercase()
        val filtered = allAdditives.filter {
            it.title.lowercase().contains(lowerCaseQuery) || it.description.lowercase()
                .contains(lowerCaseQuery)
        }
        submitList(filtered)
    }

}
