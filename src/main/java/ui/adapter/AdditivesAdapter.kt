/*
 * Binds a list of Additives to expandable rows in a RecyclerView. ListAdapter compares new lists
 * with DiffCallback, matching rows by id and redrawing them when equals differs. Tapping a row
 * animates its description between 3 lines and 99 lines. Tapping the icon passes the row's
 * ProductStatus to the callback given to the constructor.
 */
package ui.adapter

import android.animation.LayoutTransition
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemECodeBinding
import com.rentenix.model.Additives
import com.rentenix.model.ProductStatus

class AdditivesAdapter(
    private val onStatusClick: (ProductStatus) -> Unit
) : ListAdapter<Additives, AdditivesAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: ItemECodeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled holder always acts on its current
         * item.
         */
        fun bind(additives: Additives) {
            binding.setAdditives(additives)
            binding.parentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            itemView.setOnClickListener {
                toggleDescription(binding.parentLayout, binding.description)
            }
            binding.icon.setOnClickListener {
                // Any status that is not exactly a ProductStatus name counts as UNKNOWN.
                onStatusClick(ProductStatus.findStatus(additives.status))
            }
            // Applies the binding right away so a recycled row does not show the previous item's
            // data for a frame.
            binding.executePendingBindings()
        }

        private fun toggleDescription(layout: ConstraintLayout, view: TextView) {
            // Starts the transition before maxLines changes, so the resize is animated.
            TransitionManager.beginDelayedTransition(layout, AutoTransition())
            // Only exactly 3 expands to 99, and any other value, such as 99 or an initial value
            // from the layout, collapses to 3.
            view.maxLines = if (view.maxLines == 3) 99 else 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemECodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<Additives>() {
        override fun areItemsTheSame(oldItem: Additives, newItem: Additives): Boolean {
            // Same id means same row, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Additives, newItem: Additives): Boolean {
            // Uses equals on Additives, so any difference it detects makes the row rebind.
            return oldItem == newItem
        }
    }
}
