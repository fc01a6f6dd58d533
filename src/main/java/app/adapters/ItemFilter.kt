package app.adapters

import com.mikepenz.fastadapter.GenericItem
import android.text.TextUtils
import android.widget.Filter

open class ItemFilter(private val adapter: ItemAdapter) : Filter() {
    var constraint: CharSequence? = null
        private set

    private var cachedItems: MutableList<GenericItem>? = null
    private var predicate: ((model: GenericItem, constraint: CharSequence) -> Boolean)? = null

    override fun performFiltering(query: CharSequence?): FilterResults {
        val results = FilterResults()
        // Runs only with cached items or a non-empty constraint; otherwise values stay null and
        // publishResults changes nothing.
        if (cachedItems != null || !TextUtils.isEmpty(query)) {
            // any extension attached to the fast adapter is rejected
            adapter.fastAdapter?.extensions?.forEach { _ -> throw NullPointerException() }

            constraint = query
            // The first filtering snapshots the unfiltered items and reuses them as the source for
            // later constraints.
            val items = cachedItems ?: ArrayList<GenericItem>(adapter.items).also { cachedItems = it }

            // perform the actual filtering
            if (query.isNullOrEmpty()) {
                results.values = items
                results.count = items.size
                // An empty constraint restores the snapshot and drops it, so the next filtering
                // snapshots afresh.
                cachedItems = null
            } else {
                val predicate: ((GenericItem, CharSequence)->Boolean)? = predicate
                val filteredItems = if (predicate != null) items.filterTo(mutableListOf()) { predicate.invoke(it, query) }
                else adapter.items

                results.values = filteredItems
                results.count = filteredItems.size
            }
        }
        return results
    }

    override fun publishResults(query: CharSequence?, results: FilterResults) {
        // resetFilter is false so that publishing results does not start another refilter.
        if (results.values != null)
            adapter.setItems(
                items = results.values as MutableList<GenericItem>, resetFilter = false,
                null
            )
    }

    /**
     * runs the filter without a constraint, which drops the cached items
     */
    fun refilter() {
        performFiltering(null)
    }

    /**
     * sets the predicate for the model/item which will be called with the constraint and each model/item of the adapter
     *
     * @param predicate
     */
    fun setPredicate(predicate: ((model: GenericItem, constraint: CharSequence)-> Boolean)?) {
        this.predicate = predicate
    }
}
