package app.adapters

import ad.b_2
import ad.d_2
import ad.g_2
import ad.h_2
import com.mikepenz.fastadapter.IIdDistributor
import com.mikepenz.fastadapter.utils.DefaultItemList

/**
 * Models become items through interceptor; a null result drops that model from the list.
 */
abstract class ItemAdapter(private val itemList: h_2, private val interceptor: (model: Any?)-> g_2?) : ad.a_2() {
    constructor(interceptor: (Any?)-> g_2?) : this(ed.d_2(), interceptor)

    open val idDistributor: IIdDistributor = IIdDistributor.b
    open val itemFilter: ItemFilter = ItemFilter(this)

    private var distributeIds = true
    private var enabled = true

    /**
     * returns the amount of attached items (0 while disabled)
     *
     * @return the amount of attached items
     */
    override fun b(): Int {
        return if (enabled) itemList.size() else 0
    }

    /**
     * returns the set of items
     *
     * @return the items of this adapter
     */
    open val items: List<g_2> get() = itemList.b()

    /**
     * maps the given models to items, skipping models that map to null
     *
     * @param models           the models to be mapped
     */
    open fun mapModels(models: List<Any?>): MutableList<g_2> {
        val list = ArrayList<g_2>()
        models.forEach {
            toItem(it)?.let(list::add)
        }
        return list
    }

    /**
     * maps a single model to an item
     */
    open fun toItem(model: Any?): g_2? {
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
    open fun setItems(items: MutableList<g_2>, resetFilter: Boolean, cd: d_2?): ItemAdapter {
        // Ids are assigned before any refilter and before the list is replaced.
        if (distributeIds) idDistributor.a(items)
        // Refiltering with null clears the cached snapshot and the stored constraint, so the new
        // items become the unfiltered source.
        if (resetFilter && itemFilter.constraint != null) itemFilter.refilter()
        // any extension attached to the fast adapter is rejected
        e()?.P()?.forEach { _ -> throw NullPointerException() }
        // Falls back to offset 0 when e() returns null.
        val offset = e()?.Y(f()) ?: 0
        itemList.a(items, offset, cd)
        return this
    }

    /**
     * gets the item at the certain position
     *
     * @param position the position inside this adapter
     * @return the item for the given position
     */
    override fun d(position: Int): g_2 {
        // Null slots are rejected rather than returned, so callers always get an item.
        return itemList.get(position) ?: throw RuntimeException("A normal ModelAdapter does not allow null items.")
    }

    override fun e(): b_2? {
        return super.e()
    }

    override fun c(fastAdapter: b_2?) {
        // Only a DefaultItemList is handed the fast adapter; other lists are left untouched.
        if (itemList is DefaultItemList) {
            itemList.e(fastAdapter)
        }
        // call super so the fastAdapter is set
        super.c(fastAdapter)
    }

    companion object
}
