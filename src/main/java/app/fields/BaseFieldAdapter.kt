/*
 * Base RecyclerView adapter holding one item list: setItems replaces it and redraws, and
 * subclasses supply holders whose bind draws one item.
 */
package app.fields

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFieldAdapter<T : Any> : RecyclerView.Adapter<BaseFieldAdapter.BaseViewHolder<T>>() {
    protected val items = ArrayList<T>()

    abstract class BaseViewHolder<T>(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: T)
    }

    fun getItem(position: Int): T? {
        // Null only for an empty list; an out-of-range position on a non-empty list throws.
        return if (items.isEmpty()) null else items[position]
    }

    fun setItems(data: List<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    interface ValueAppender<in T> {
        fun append(value: T)
    }
}
