package app.fields

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFieldAdapter : RecyclerView.Adapter<BaseFieldAdapter.BaseViewHolder>() {
    /**
     * Holds its own copy of the elements, so later changes to the caller's list don't show until
     * setItems is called again.
     */
    private val items = ArrayList<Any>()

    abstract class BaseViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Any)
    }

    /**
     * Returns null only when the list is empty; any other position outside the range throws.
     */
    fun getItem(position: Int): Any? {
        return if (items.isEmpty()) null else items[position]
    }

    fun setItems(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    protected fun getItems(): List<Any> {
        return items
    }

    override fun getItemCount() = items.size

    interface ValueAppender {
        fun append(value: Any)
    }
}
