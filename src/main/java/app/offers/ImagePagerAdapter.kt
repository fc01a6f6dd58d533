/*
 * Pager adapter that shows one slider page per image URL. instantiateItem inflates a page, loads
 * its image, attaches it to the container and returns the root view as the page key.
 * isViewFromObject and destroyItem rely on that same root view.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.binding.SliderItemBinding
import app.ui.binding.ViewBindings.loadImageUrl

class  ImagePagerAdapter(private val images: List<String>) : PagerAdapter() {
    override fun getCount(): Int = images.size

    /**
     * Works because instantiateItem returns the page's root view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The cast expects the slider layout's root to be a LinearLayout, matching what
     * instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as LinearLayout)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SliderItemBinding.inflate(LayoutInflater.from(container.context))!!
        val (root, image) = binding.root to binding.image
        image.loadImageUrl(images[position])
        container.addView(root)
        return root
    }


}
