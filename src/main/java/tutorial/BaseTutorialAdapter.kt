/*
 * Supplies the page count and view matching for ViewPager; subclasses create and remove the page
 * views.
 */
package tutorial

import android.content.Context
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import tutorial.DesignParams.TutParams

/** Pager adapter over the tutorial pages; one page per TutParams. */
abstract class BaseTutorialAdapter(protected val context: Context, private val pages: List<TutParams>) : PagerAdapter() {

    enum class TutorialType { DEFAULT, EVENTS, PROFILE }

    override fun getCount() = pages.size

    /**
     * Matches by identity, so instantiateItem must return the page view itself.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
}
