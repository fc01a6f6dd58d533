/*
 * RecyclerView list adapter for barcode offers, where each row is an expandable layout. The parent
 * row shows the offer's domain, and the second layout lists the offer's fields, each with its own
 * string resource. Tapping the parent toggles expansion and rotates the arrow. It also tells
 * OfferListener, with the offer on expand and without it on collapse. DiffUtil matches rows by
 * link and compares contents with equals.
 */
package app.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOfferBinding
import resources.R.id as IdRes
import resources.R.string as StringIds
import app.ui.binding.ViewBindings.setDateFromSeconds
import app.ui.binding.ViewBindings.setTextResOrHide
import com.belnoza.model.BarcodeOffer

/**
 * ListAdapter computes diffs off the main thread using OfferDiffCallback when a new list is
 * submitted.
 */
class OfferAdapter(private val productListener: OfferListener) : ListAdapter<BarcodeOffer, OfferAdapter.OfferViewHolder>(
    OfferDiffCallback()
) {
    fun bindOffer(holder: OfferViewHolder, position: Int) {
        val offer = getItem(position)
        holder.bind(offer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) = bindOffer(holder, position)

    class OfferDiffCallback : DiffUtil.ItemCallback<BarcodeOffer>() {
        // The link acts as the row identity, so two offers with the same link count as the same
        // row.
        override fun areItemsTheSame(oldItem: BarcodeOffer, newItem: BarcodeOffer): Boolean = oldItem.link == newItem.link
        // Uses BarcodeOffer.equals to decide whether a matched row needs rebinding.
        override fun areContentsTheSame(oldItem: BarcodeOffer, newItem: BarcodeOffer): Boolean = oldItem == newItem
    }

    /**
     * Declared inner so the click handler can reach the adapter's productListener.
     */
    inner class OfferViewHolder(private val binding: ItemOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: BarcodeOffer) {
            // Inside this block, isExpanded, expand and collapse refer to the expandable layout.
            with(binding.expandableLayout) {
                val secondLayout = this.secondLayout
                val parentLayout = this.parentLayout
                // Both sub-layouts reuse the txtTitle id, so each lookup is scoped to its own
                // layout to get the right view.
                val parentTitle = parentLayout.findViewById<TextView>(IdRes.txtTitle)
                val arrow = parentLayout.findViewById<ImageView>(IdRes.arrow)
                parentTitle.text = offer.domain
                val secondTitle = secondLayout.findViewById<TextView>(IdRes.txtTitle)
                val secondAvailability = secondLayout.findViewById<TextView>(IdRes.txtAvailability)
                val secondCondition = secondLayout.findViewById<TextView>(IdRes.txtCondition)
                val secondCurrency = secondLayout.findViewById<TextView>(IdRes.txtCurrency)
                val secondDomain = secondLayout.findViewById<TextView>(IdRes.txtDomain)
                val secondListPrice = secondLayout.findViewById<TextView>(IdRes.txtListPrice)
                val secondMerchant = secondLayout.findViewById<TextView>(IdRes.txtMerchant)
                val secondPrice = secondLayout.findViewById<TextView>(IdRes.txtPrice)
                val secondShipping = secondLayout.findViewById<TextView>(IdRes.txtShipping)
                val secondTime = secondLayout.findViewById<TextView>(IdRes.txtUpdatedTime)
                secondTitle.setTextResOrHide(offer.title, StringIds.fr_title)
                secondAvailability.setTextResOrHide(offer.availability, StringIds.fr_availability)
                secondCondition.setTextResOrHide(offer.condition, StringIds.fr_condition)
                secondCurrency.setTextResOrHide(offer.currency, StringIds.fr_currency)
                secondDomain.setTextResOrHide(offer.domain, StringIds.fr_domain)
                secondListPrice.setTextResOrHide(offer.list_price, StringIds.fr_list_price)
                secondMerchant.setTextResOrHide(offer.merchant, StringIds.fr_merchant)
                // price is converted with toString, unlike the other fields, which are passed
                // through as they are.
                secondPrice.setTextResOrHide(offer.price.toString(), StringIds.fr_price)
                secondShipping.setTextResOrHide(offer.shipping, StringIds.fr_shipping)
                secondTime.setDateFromSeconds(offer.updated_t, StringIds.fr_updated_time)
                // Forces the binding to apply now, so a recycled row does not briefly show the
                // previous offer.
                binding.executePendingBindings()
                // The listener is replaced on every bind, so it captures the offer currently shown
                // in this row.
                parentLayout.setOnClickListener {
                    // Collapsing returns the arrow to 0 degrees; expanding turns it 180 degrees
                    // and passes the offer to the listener.
                    if (isExpanded){
                        collapse()
                        arrow.animate().rotation(0f).start()
                        productListener.onCollapse()
                    }else {
                        expand()
                        productListener.onExpand(offer)
                        arrow.animate().rotation(180f).start()
                    }
                }
            }
        }
    }


    /**
     * onExpand receives the bound BarcodeOffer.
     */
    interface OfferListener {
        fun onExpand(offer: BarcodeOffer)
        fun onCollapse()
    }


}
