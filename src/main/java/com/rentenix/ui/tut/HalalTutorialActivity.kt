/*
 * Gives the onboarding base three tutorial pages, HalalActivity as the next screen and no
 * interstitial. It then wires the page dots and a tap area. A tap moves forward one page. On the
 * last page a tap proceeds only when the checkbox is ticked and the base's canProceed holds.
 * Proceeding records the user's agreement, starts the next screen and closes this one.
 */
package com.rentenix.ui.tut

import android.os.Bundle
import androidx.fragment.app.Fragment
import api.config.TrackerPreferences
import com.github.lanvotor.inters.InterstitialAd
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.rentenix.HalalActivity

/**
 * The halal scanner's tutorial: three pages, then the user's agreement opens the scanner with the
 * extras this screen was started with.
 */
class HalalTutorialActivity : BaseOnboardingActivity() {

    override fun getPages(): List<Fragment> = listOf(Tut1Fragment(), Tut2Fragment(), Tut3Fragment())

    override fun getNextActivity(): Class<*> = HalalActivity::class.java

    /**
     * Returns null, so the base is given no interstitial to show.
     */
    override fun createInterstitial(): InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base skips the tutorial by finishing.
        if (isFinishing) return

        binding.dotsIndicator.setViewPager2(pager)
        binding.frameLayout.setOnClickListener {
            if (!isLastPage) {
                pager.currentItem = pager.currentItem + 1
            } else if (binding.checkBox.isChecked && canProceed) {
                // This is the only path that writes the agreement. Taps on earlier pages, or with
                // the box unticked, leave it unset.
                TrackerPreferences.getOrCreate(this).isUserAgreed = true
                startActivity(createNextIntent())
                finish()
            }
        }
    }
}
