package app.adapters

import com.mikepenz.fastadapter.AbstractAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapterNotifier
import com.mikepenz.fastadapter.IIdDistributor
import com.mikepenz.fastadapter.IItemList
import com.mikepenz.fastadapter.utils.DefaultItemList
import com.mikepenz.fastadapter.utils.DefaultItemListImpl

/**
 * Models become items through interceptor; a null result drops that model from the list.
 */
abstract class ItemAdapter(private val itemList: IItemList<GenericItem>, private val interceptor: (model: Any?)-> GenericItem?) : AbstractAdapter<GenericItem>() {
    constructor(interceptor: (Any?)-> GenericItem?) : this(DefaultItemListImpl(), interceptor)

    @Suppress("UNCHECKED_CAST")
    open val idDistributor: IIdDistributor<GenericItem> = IIdDistributor.DEFAULT as IIdDistributor<GenericItem>
    open val itemFilter: ItemFilter = ItemFilter(this)

    private var distributeIds = true
    private var enabled = true

    /**
     * returns the amount of attached items (0 while disabled)
     *
     * @return the amount of attached items
     */
    override val adapterItemCount: Int get() {
        return if (enabled) itemList.size() else 0
    }

    /**
     * returns the set of items
     *
     * @return the items of this adapter
     */
    open val items: List<GenericItem> get() = itemList.items

    override val adapterItems: MutableList<GenericItem> get() = itemList.items.toMutableList()

    override fun getAdapterPosition(item: GenericItem): Int = getAdapterPosition(item.identifier)

    override fun getAdapterPosition(identifier: Long): Int = itemList.getAdapterPosition(identifier)

    override fun getGlobalPosition(position: Int): Int = position + (fastAdapter?.getPreItemCountByOrder(order) ?: 0)

    /**
     * maps the given models to items, skipping models that map to null
     *
     * @param models           the models to be mapped
     */
    open fun mapModels(models: List<Any?>): MutableList<GenericItem> {
        val list = ArrayList<GenericItem>()
        models.forEach {
            toItem(it)?.let(list::add)
        }
        return list
    }

    /**
     * maps a single model to an item
     */
    open fun toItem(model: Any?): GenericItem? {
        return interceptor.invoke(model)
    }

    /**
     * set a new list of elements to the ItemInterface
     *
     * @param items         items you want to display
     * @return this
     */
    open fun setNewList(items: MutableList<Any?>): ItemAdapter {
        return setNewListInternal(items, true)
    }

    /**
     * same as [setNewList] but allows to specify if the current filter is applied again
     *
     * @param items     items you want to set
     * @param override  apply the current filter again
     * @return this
     */
    protected fun setNewListInternal(items: MutableList<Any?>, override: Boolean): ItemAdapter {
        // Mapping runs first, so dropped models never reach the id distributor or the item list.
        return setItems(mapModels(items), override, null)
    }

    /**
     * replaces the items of this adapter
     */
    open fun setItems(items: MutableList<GenericItem>, resetFilter: Boolean, notifier: IAdapterNotifier?): ItemAdapter {
        // Ids are assigned before any refilter and before the list is replaced.
        if (distributeIds) idDistributor.checkIds(items)
        // Refiltering with null clears the cached snapshot and the stored constraint, so the new
        // items become the unfiltered source.
        if (resetFilter && itemFilter.constraint != null) itemFilter.refilter()
        // any extension attached to the fast adapter is rejected
        fastAdapter?.extensions?.forEach { _ -> throw NullPointerException() }
        // Falls back to offset 0 when there is no fast adapter.
        val offset = fastAdapter?.getPreItemCountByOrder(order) ?: 0
        itemList.set(items, offset, notifier)
        return this
    }

    /**
     * gets the item at the certain position
     *
     * @param position the position inside this adapter
     * @return the item for the given position
     */
    override fun getAdapterItem(position: Int): GenericItem {
        // Null slots are rejected rather than returned, so callers always get an item.
        return itemList.get(position) ?: throw RuntimeException("A normal ModelAdapter does not allow null items.")
    }

    override var fastAdapter: FastAdapter<GenericItem>?
        get() = super.fastAdapter
        set(fastAdapter) {
            // Only a DefaultItemList is handed the fast adapter; other lists are left untouched.
            if (itemList is DefaultItemList) {
                itemList.fastAdapter = fastAdapter
            }
            // call super so the fastAdapter is set
            super.fastAdapter = fastAdapter
        }

    companion object
}
