/*
 * Shows subtypes as single-choice rows with an icon, a title and a text colour that marks the
 * chosen row. The selected index lives in the adapter, and the inner view holder reads and writes
 * it during bind, so selection, colour and click handling are all set together. getSelectedItem
 * reads the index back.
 */
package app.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galtevik.generator.barcodescanner.app2023.model.SubTypes
import app.fields.BaseFieldAdapter.BaseViewHolder
import app.fields.BaseFieldAdapter.ValueAppender
import app.res.ColorRes
import app.ui.binding2.ItemSubtypeBinding

class SubTypesAdapter(private val itemClickListener: ValueAppender<SubTypes>) : BaseFieldAdapter<SubTypes>() {

    private var selectedPosition: Int = 0

    fun getSelectedItem(): SubTypes? {
        // Returns null for an empty list or an index past the end, for example index 3 with three
        // items.
        return if (items.isEmpty() || selectedPosition > items.size - 1) null
        else items[selectedPosition]
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SubTypes>, position: Int) {
        val item: SubTypes = getItem(position) ?: return
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SubTypes> {
        return SubTypesViewHolder(
            ItemSubtypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }


    inner class SubTypesViewHolder(private val binding: ItemSubtypeBinding) :
        BaseViewHolder<SubTypes>(binding) {

        override fun bind(item: SubTypes) {
            binding.labelText.setText(item.title)
            // item.icon goes on the left, and zero means no drawable on the other sides.
            binding.labelText.setCompoundDrawablesWithIntrinsicBounds(
                item.icon,
                0,
                0,
                0
            )
            itemView.isSelected = selectedPosition == bindingAdapterPosition
            binding.labelText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (itemView.isSelected) ColorRes.main_color_light else ColorRes.black
                )
            )
            itemView.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                itemClickListener.append(item)
                // The qualified call reaches the outer adapter, and rebinding all rows moves the
                // highlight and text colour to the tapped row.
                this@SubTypesAdapter.notifyDataSetChanged()
            }
            binding.executePendingBindings()
        }
    }
}
