/*
 * Shows purchase packages as single-choice rows with a formatted price and a period label.
 * setPackages replaces the list, preselects an index and redraws, and a tap moves the index and
 * redraws. getSelectedPackage reads the same index back, or returns null when no packages are set.
 */
package app.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import app.res.StringRes
import app.ui.binding2.ItemSubscriptionBinding

class PackageAdapter : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private var packages: List<Package> = listOf()
    private var selectedPosition = 0

    fun getSelectedPackage(): Package? {
        if (packages.isEmpty()) return null
        return packages[selectedPosition]
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bind(packages[position])
        // With only one package the selected state is not touched, so a lone row gets no highlight
        // from here.
        if (packages.size > 1)
            holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
            ItemSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setPackages(list: List<Package>) {
        packages = list
        // Preselect the most expensive package when there is a choice
        selectedPosition =
            if (packages.isEmpty() || packages.size < 2)
                // Empty and single-item lists both select 0, and getSelectedPackage's emptiness
                // check covers the empty case.
                0
            else {
                // maxBy compares prices in micros and returns the first highest one, and indexOf
                // finds its first position. For 4990000, 29990000 and 59990000 micros the index is
                // 2.
                packages.indexOf(packages.maxBy { pack: Package ->
                    pack.product.price.amountMicros
                })
            }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    class PackageViewHolder(private val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val typeLabels = hashMapOf(
            PackageType.LIFETIME to StringRes.subs_lifetime,
            PackageType.ANNUAL to StringRes.subs_annual,
            PackageType.SIX_MONTH to StringRes.subs_six_month,
            PackageType.THREE_MONTH to StringRes.subs_three_month,
            PackageType.TWO_MONTH to StringRes.subs_two_month,
            PackageType.MONTHLY to StringRes.subs_monthly,
            PackageType.WEEKLY to StringRes.subs_weekly
        )

        /**
         * Package types not in typeLabels get an empty string instead of a label.
         */
        private fun getLabel(type: PackageType): String {
            typeLabels[type]?.let {
                return itemView.context.getString(it)
            }
            return ""
        }

        fun bind(pack: Package) {
            binding.priceText.setText(pack.product.price.formatted)
            // Name and period both show the same type label.
            binding.nameText.setText(getLabel(pack.packageType))
            binding.periodText.setText(getLabel(pack.packageType))
        }
    }
}
