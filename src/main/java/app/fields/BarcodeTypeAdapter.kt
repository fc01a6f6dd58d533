/*
 * Lists every BarcodeType value as a single-choice row and remembers which one the user tapped.
 * The adapter holds the selected index and highlights that row through the view's selected state.
 * A tap sends the value to the ValueAppender and redraws every row so only one stays highlighted,
 * and getSelectedType reads the same index back.
 */
package app.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import app.fields.BaseFieldAdapter.BaseViewHolder
import app.fields.BaseFieldAdapter.ValueAppender
import app.ui.binding2.ItemTypeBinding

class BarcodeTypeAdapter(private val itemClickListener: ValueAppender<BarcodeType>) :
    BaseFieldAdapter<BarcodeType>() {

    /**
     * Starts at 0, so the first enum constant counts as chosen before any tap.
     */
    private var selectedPosition: Int = 0

    init {
        setItems(
            BarcodeType.values().toList()
        )
    }


    override fun onBindViewHolder(holder: BaseViewHolder<BarcodeType>, position: Int) {
        val item: BarcodeType = getItem(position) ?: return
        holder.bind(item)
        holder.itemView.isSelected =
            selectedPosition == holder.bindingAdapterPosition
        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            itemClickListener.append(item)
            // The full redraw clears the highlight on the row that was selected before.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BarcodeType> {
        val binding = ItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BarcodeTypeViewHolder(binding)
    }

    fun getSelectedType(): BarcodeType = items[selectedPosition]


    class BarcodeTypeViewHolder(
        private val binding: ItemTypeBinding
    ) : BaseViewHolder<BarcodeType>(binding) {
        override fun bind(item: BarcodeType) {
            binding.setBarcodeType(item)
            binding.executePendingBindings()
        }
    }
}
