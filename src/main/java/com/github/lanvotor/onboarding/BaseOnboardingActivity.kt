/*
 * Runs the onboarding pager and unlocks its button only after any interstitial has answered or its
 * wait time has run out. In onCreate, shouldSkip either starts the next activity and finishes, or
 * setup goes on: the layout is inflated, the shared button state is observed, and ads are created
 * according to the settings flags. Without an interstitial the button is unlocked at once. With
 * one, a countdown runs until the ad's listener fires or the timer ends, and both paths go through
 * applyState, which sets canProceed. Page callbacks forward pager events to OnboardingViewModel
 * and rebuild the button state from the current page and canProceed.
 */
package com.github.lanvotor.onboarding

import core.Account
import app.onboarding.OnboardingPagerAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import banner.Banner
import com.github.lanvotor.inters.InterstitialAd
import app.AppContext
import app.databinding.TutorialActivityBinding as OnboardingBinding
import app.intro.IntroActivity
import listener.InterstitialListener
import nativead.NativeAd
import resources.R
import zaltetor.util.AppUtils
import zaltetor.util.Logger
import java.util.concurrent.TimeUnit

abstract class BaseOnboardingActivity : AppCompatActivity() {
    /**
     * the hosted fragments of activity
     */
    protected abstract fun getPages(): List<Fragment>

    /**
     * the next activity to navigate
     */
    protected abstract fun getNextActivity(): Class<*>

    /**
     * the viewModel of onboarding that holds the shared state of whole onboarding pages to be sync and
     * responsive
     */
    protected val viewModel: OnboardingViewModel by viewModels()

    /**
     * Initialized only when shouldSkip returns false, which is why onDestroy checks isInitialized
     * before using it.
     */
    protected lateinit var binding: OnboardingBinding

    /**
     * returns the intent of the next activity, carrying over the extras of this activity's intent
     * @return Intent
     */
    open fun createNextIntent(): Intent {
        val intent = Intent(this, getNextActivity())
        // Copying the extras gives the next activity the same inputs this one got. If the intent
        // or its extras are null, nothing is copied.
        getIntent()?.getExtras()?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * the tag that attached to logs produces by [Logger]
     */
    val tag = "Onboarding"

    /**
     * With the default null, bindNative still receives null when the native flag is on.
     */
    protected open fun createNative(): NativeAd? = null

    protected open fun createBanner(): Banner? = null

    protected abstract fun createInterstitial(): InterstitialAd?

    open fun bindNative(nativeAd: NativeAd?) {}

    open fun bindBanner(banner: Banner?) {}

    /**
     * Lazy, so the Account is looked up on first use in onCreate, once the activity has a context.
     */
    protected val settings by lazy { Account.getInstance(this) }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Null when the inters flag is off or createInterstitial returned null, and this choice picks
     * NoInters or the countdown in onCreate.
     */
    private var interstitial: InterstitialAd? = null

    /**
     * Keys are 1-based page numbers. Page 1 is pre-marked, so selecting position 0 never logs an
     * event.
     */
    private val seenPages = hashMapOf(Pair(1, true))

    private val pagerAdapter by lazy { OnboardingPagerAdapter(this, getPages()) }

    private var timedOut = false

    /**
     * Set to true only by applyState and never set back to false in this class.
     */
    open var canProceed = false

    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            viewModel.setPagerState(PageEvent.PageScrolled(position, positionOffset, positionOffsetPixels))
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // For example, the first selection of position 2 logs "onboarding_3.page_seen", and
            // later selections of it log nothing.
            val index = position + 1
            if (seenPages[index] != true) {
                Analytics.getInstance(AppContext.instance).logEvent("onboarding_$index.page_seen", null)
                seenPages[index] = true
            }

            viewModel.setPagerState(PageEvent.PageSelected(position, canProceed))
            // The third argument enables the button on every page but the last, where it waits for
            // canProceed.
            viewModel.setButtonState(
                OnboardingState.ScrollingPage(
                    getButtonText(), canProceed, if (position == getPages().size - 1) canProceed else true
                )
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            viewModel.setPagerState(PageEvent.PageStateChanged(state))
        }
    }

    open fun createPageTransformer(): ViewPager2.PageTransformer? {
        return null
    }

    protected val pager: ViewPager2
        get() = binding.pager

    /**
     * With three pages this is true when currentItem is 2, and with one page it is always true.
     */
    val isLastPage: Boolean
        get() = binding.pager.currentItem == pagerAdapter.itemCount - 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // shouldSkip has already started the next activity and called finish, so returning here
        // avoids inflating a layout that will not be used.
        if (shouldSkip()) return

        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Child 0 of frameLayout must be a TextView, or the cast throws on the first emitted
        // state.
        viewModel.buttonState.observe(this) { state ->
            (binding.frameLayout.getChildAt(0) as TextView).text = state.buttonText
            binding.frameLayout.isEnabled = state.isButtonEnabled
        }

        val isInters = settings.isEnabled("onboarding_inters_enabled")
        val isNative = settings.isEnabled("onboarding_native_enabled")
        val isBanner = settings.isEnabled("onboarding_banner_enabled")

        if (isInters) {
            interstitial = createInterstitial()
            interstitial?.setAutoShow(false)
        }
        if (isNative) {
            bindNative(createNative())
        }
        if (isBanner) {
            bindBanner(createBanner())
        }

        // No interstitial means nothing to wait for, so the button is unlocked right away.
        if (interstitial == null) {
            applyState(OnboardingState.NoInters(getButtonText()))
        } else {
            startTimer()
        }

        // Any result, shown or not, unlocks the button through HasResponse.
        interstitial?.setListener(
            object : InterstitialListener {
                override fun onResult(isShowed: Boolean) {
                    applyState(OnboardingState.HasResponse(getButtonText()))
                }
            })

        // the transformer is requested, but the pager is left without one
        createPageTransformer()
        pager.setPageTransformer(null)
        binding.pager.adapter = pagerAdapter
        // Registered after the adapter is set, and unregistered in onDestroy.
        binding.pager.registerOnPageChangeCallback(pageListener)

        // back press returns to the previous page
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Property initializers run at construction, before onCreate, so this object already exists
     * when onCreate adds it to the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the first page the event is only logged. moveToPreviousPage does nothing there,
            // and because this enabled callback handles the press, back does not leave the screen.
            if (binding.pager.currentItem == 0) {
                Logger.logDebug("onboarding back pressed")
                Analytics.getInstance(AppContext.instance).logEvent("onboarding_back_pressed", null)
            }

            moveToPreviousPage()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        // The binding is missing when shouldSkip ended onCreate early.
        if (::binding.isInitialized) binding.pager.unregisterOnPageChangeCallback(pageListener)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        Analytics.getInstance(AppContext.instance).logEvent("user_in_onboarding", null)
    }

    /**
     * Both analytics events are always logged, and the error log is written only when a reason is
     * given.
     */
    private fun finishOnboarding(reason: String?) {
        Analytics.getInstance(AppContext.instance).logEvent("user_dismissed_onboarding", null)
        Analytics.getInstance(AppContext.instance).logEvent("user_at_home", null)

        reason?.let { Logger.logError("finishing onboarding..., because $reason", tag) }
        startActivity(createNextIntent())
        finish()
    }

    /**
     * With three pages, position 0 shows "next", 1 shows "continue" and 2 shows "start". The
     * last-page check comes first, so a single page shows "start".
     */
    protected fun getButtonText(): String {
        return if (isLastPage) {
            getString(R.string.btn_onboarding_start)
        } else if (binding.pager.currentItem > 0 && binding.pager.currentItem < pagerAdapter.itemCount - 1) {
            getString(R.string.btn_onboarding_continue)
        } else {
            getString(R.string.btn_onboarding_next)
        }
    }

    private fun moveToPreviousPage() {
        val prevPage = binding.pager.currentItem - 1
        if (prevPage >= 0) binding.pager.currentItem = prevPage
    }

    /**
     * The reasons are checked in order, so only the first failing condition is logged.
     */
    private fun shouldSkip(): Boolean {
        val isEnabled = settings.isEnabled("onboarding_enabled")
        val introTestMode = intent?.let {
            // From API 33 the typed overload is used. Older versions use a cast that gives null
            // for a missing or mismatched extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("static_notif_ad_test", IntroActivity.NotifTestMode::class.java)
            } else {
                it.getSerializableExtra("static_notif_ad_test") as? IntroActivity.NotifTestMode
            }
        }
        // An absent test mode counts as a request for onboarding.
        val isRequested = introTestMode?.tutorialEnabled ?: true
        val isAdsEnabled = settings.isAdsEnabled()

        val reason = if (!isEnabled) "onboarding disabled"
        else if (!isRequested) "custom intent without onboarding"
        else if (!isAdsEnabled) "user is premium"
        else null

        if (!isEnabled || !isRequested || !isAdsEnabled) {
            finishOnboarding(reason)
        }

        // True exactly when finishOnboarding was called just above.
        return !(isEnabled && isRequested && isAdsEnabled)
    }

    /**
     * The only place canProceed becomes true, so every unlock path passes through here.
     */
    private fun applyState(state: OnboardingState) {
        viewModel.setButtonState(state)
        canProceed = true
    }

    private fun startTimer() {
        // Ticks every 200 ms for the interstitial's timeout, or for 15000 ms when that is null.
        val totalDuration = interstitial?.timeout ?: 15000L
        val isInters = settings.isEnabled("onboarding_inters_enabled")
        val intervalDuration = 200L

        countDownTimer = object : CountDownTimer(totalDuration, intervalDuration) {
            override fun onTick(millisUntilFinished: Long) {
                if (AppUtils.isActivityAlive(this@BaseOnboardingActivity).not()) return

                // Rechecks the flag each tick, so the button unlocks if the interstitial is gone
                // or the flag is off.
                if (interstitial == null || isInters.not()) applyState(OnboardingState.NoInters(getButtonText()))
                // Once unlocked, onFinish is called by hand, which applies Timeout and sets
                // timedOut, and cancel stops further ticks.
                if (canProceed) {
                    onFinish()
                    cancel()
                    return
                }

                // Used only in the verbose log below.
                val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
                // While still waiting on the last page, the button shows the disabled loading
                // text, which overrides the enabled state set by onPageSelected.
                if (pagerAdapter.itemCount - 1 == binding.pager.currentItem) {
                    viewModel.setButtonState(
                        OnboardingState.WaitForInters(
                            getString(R.string.btn_onboarding_loading)
                        )
                    )
                }

                Logger.logVerbose("onboarding countdown : $secondsLeft", tag)
            }

            override fun onFinish() {
                // Skips changing state once the activity is no longer alive.
                if (AppUtils.isActivityAlive(this@BaseOnboardingActivity).not()) return

                applyState(OnboardingState.Timeout(getButtonText()))
                timedOut = true

                Logger.logError("onboarding countdown finished", tag)
            }
        }
        countDownTimer?.start()
    }
}
