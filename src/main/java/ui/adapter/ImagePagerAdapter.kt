/*
 * Pages through a fixed list of image URLs, inflating one slider view per page and loading its
 * image.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import api.config.ViewUtils.loadImageUrl
import app.databinding.ItemSliderBinding

class ImagePagerAdapter(
    private val images: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the view itself as the page key, so identity with the view is the
     * match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent and added to the container on the next lines.
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(container.context))
        val view: View = binding.root
        binding.image.loadImageUrl(images[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires the slider item's root view to be a LinearLayout.
        container.removeView(obj as LinearLayout)
    }
}
