/*
 * Gives a ViewPager2 three tutorial fragments by default, in list order; they are created once
 * with the adapter, and createFragment returns the stored instance.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentenix.ui.BaseFragment
import com.rentenix.ui.tut.Tut1Fragment
import com.rentenix.ui.tut.Tut2Fragment
import com.rentenix.ui.tut.Tut3Fragment

class OnboardingPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment> = listOf<BaseFragment<*>>(
        Tut1Fragment(), Tut2Fragment(), Tut3Fragment()
    )) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(pos: Int) = fragments[pos]
}
