/*
 * Shows history entries in a list diffed by HistoryItem's callback and hands the tapped entry to a
 * ValueAppender. Each bind fills the row through data binding and sets a fresh click listener, so
 * a recycled row reports the entry it currently shows.
 */
package app.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import app.fields.BaseFieldAdapter.ValueAppender
import app.ui.binding2.ItemHistoryBinding

class HistoryAdapter(private val itemClickListener: ValueAppender<HistoryItem>) :
    ListAdapter<HistoryItem, HistoryAdapter.HistoryViewHolder>(HistoryItem.getDiffCallback()) {

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val history = getItem(position)
        history?.let {
            holder.bind(it)
        }
        // The listener keeps the value read at bind time, which may be null when getItem gave
        // none, and passes it on unchanged.
        holder.itemView.setOnClickListener {
            itemClickListener.append(history)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    class HistoryViewHolder(
        private val binding: ItemHistoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HistoryItem) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

}
