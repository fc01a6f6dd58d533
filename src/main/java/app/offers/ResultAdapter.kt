/*
 * RecyclerView list adapter for barcode results, each shown through a data-bound product item
 * layout. Binding only sets the layout's result variable, so the view logic lives in the layout.
 * DiffUtil matches items by upc and compares contents with equals.
 */
package app.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import com.belnoza.model.BarcodeResult

class ResultAdapter : ListAdapter<BarcodeResult, ResultAdapter.ResultViewHolder>(ResultDiffCallback()) {
    fun bindResult(holder: ResultViewHolder, position: Int) {
        val result = getItem(position)
        holder.bind(result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) = bindResult(holder, position)

    class ResultDiffCallback : DiffUtil.ItemCallback<BarcodeResult>() {
        // Results with the same upc are treated as the same item, even if other fields change.
        override fun areItemsTheSame(oldItem: BarcodeResult, newItem: BarcodeResult): Boolean = oldItem.upc == newItem.upc
        override fun areContentsTheSame(oldItem: BarcodeResult, newItem: BarcodeResult): Boolean = oldItem == newItem
    }

    inner class ResultViewHolder(private val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: BarcodeResult) {
            // The layout's data-binding variable drives every view; executePendingBindings applies
            // it at once, before the row is shown.
            binding.setResult(result)
            binding.executePendingBindings()
        }
    }


}
