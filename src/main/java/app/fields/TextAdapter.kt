/*
 * Shows plain strings as tappable helper rows and hands the tapped string to a ValueAppender. A
 * row skips binding when getItem gives no value, and each bind replaces the click listener so a
 * recycled row sends the string it currently shows.
 */
package app.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import app.fields.BaseFieldAdapter.BaseViewHolder
import app.fields.BaseFieldAdapter.ValueAppender
import app.ui.binding2.ItemHelperBinding

class TextAdapter(private val itemClickListener: ValueAppender<String>) :
    BaseFieldAdapter<String>() {

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        val item: String = getItem(position) ?: return
        holder.bind(item)
        holder.itemView.setOnClickListener {
            itemClickListener.append(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding = ItemHelperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding)
    }

    class TextViewHolder(
        private val binding: ItemHelperBinding
    ) : BaseViewHolder<String>(binding) {
        override fun bind(item: String) {
            binding.helperText.setText(item)
            binding.executePendingBindings()
        }


    }
}
