/*
 * Gates a full-screen ad behind remote config and the stored ad flag, and turns the network's
 * callbacks into one completion per show request. prepare loads only when enabled. showIfDueAt
 * counts calls against a remote frequency and hands off to forceShow, which stores the runnable
 * and calls the subclass's show. The subclass reports the outcome through onAdFailed or
 * onAdDismissed. Both end in finish, which clears the showing flag, runs the stored runnable and
 * tells the listener. After a dismissal the ad reloads, and with autoShow on, a completed load
 * shows at once.
 */
package com.github.lanvotor.inters

import android.app.Activity
import core.Account
import listener.InterstitialListener
import listener.RevenueListener
import zaltetor.util.AppUtils
import zaltetor.util.Logger

/**
 * A full-screen ad around one ad network. The runnable handed to a show call runs exactly once:
 * after the ad is dismissed or fails, or at once when the ad is disabled (enable key off or ads
 * off), not ready, or not due.
 */
abstract class InterstitialAd(private val config: Config) {

    /**
     * BaseBuilder fills this in. enableKey stays null unless it is set, and a null key keeps the
     * ad disabled.
     */
    class Config(val activity: Activity) {
        var enableKey: String? = null
        var tag: String = ""
        var revenueListener: RevenueListener? = null
    }

    open class BaseBuilder(activity: Activity) {
        private val config = Config(activity)

        fun setEnableKey(enableKey: String): BaseBuilder = apply { config.enableKey = enableKey }

        fun setTag(tag: String): BaseBuilder = apply { config.tag = tag }

        fun setListener(listener: RevenueListener): BaseBuilder = apply { config.revenueListener = listener }

        protected fun getConfig(): Config = config
    }

    /** How long a caller may wait for the ad to load, in ms. */
    var timeout: Long = 15000L

    /**
     * Counts every showIfDueAt call for the life of this object. Nothing in the shown code resets
     * it.
     */
    private var calls = 0
    /**
     * Holds the runnable of the show in progress; finish runs it and clears it.
     */
    private var pending: Runnable? = null
    /**
     * True from forceShow's call to show until finish. A show request made in that span completes
     * at once rather than waiting.
     */
    private var showing = false
    private var autoShow = false
    private var listener: InterstitialListener? = null

    protected abstract fun readRemoteInt(key: String): Int

    abstract fun isReady(): Boolean

    protected abstract fun load()

    protected abstract fun show(tag: String?)

    fun getActivity(): Activity = config.activity

    fun getDefaultTag(): String = config.tag

    fun isTestMode(): Boolean = AppUtils.isAppDebuggable(config.activity)

    /** The ad unit stored in remote config under [idKey]; [fallback] in test mode or when unset. */
    fun resolveAdUnitId(idKey: String, fallback: String, testMode: Boolean): String {
        val id = Account.get(config.activity).getString(idKey)
        // Account.getString yields an empty string for a missing key, so an id that was never set
        // also falls back.
        return if (testMode || id.isEmpty()) fallback else id
    }

    private fun isEnabled(): Boolean {
        val key = config.enableKey
        if (key == null) {
            Logger.logError(AppUtils.AdError.NULL_ENABLE_KEY.message)
            return false
        }
        val account = Account.get(config.activity)
        // Both the stored ad flag and the remote boolean under the key must be true. A key missing
        // from remote config reads as false.
        return account.isShowAds() && account.isEnabled(key)
    }

    fun prepare(): InterstitialAd {
        if (isEnabled()) load()
        return this
    }

    fun setAutoShow(autoShow: Boolean) {
        this.autoShow = autoShow
    }

    fun setListener(listener: InterstitialListener) {
        this.listener = listener
    }

    /** Shows on every N-th call, N = the remote int under [freqKey] (1 or less: every call). */
    fun showIfDue(freqKey: String, runnable: Runnable?) = showIfDueAt(freqKey, runnable, null)

    fun showIfDueAt(freqKey: String, runnable: Runnable?, where: String?) {
        val every = readRemoteInt(freqKey)
        // The count is raised before the test. With every = 3, calls 1 and 2 run the runnable
        // directly and call 3 shows. With every = 0 or 1, every call shows. The count also
        // advances on calls where no ad appears.
        calls++
        if (every > 1 && calls % every != 0) {
            runnable?.run()
            return
        }
        forceShow(runnable, where)
    }

    fun forceShow(runnable: Runnable?, where: String?) {
        // Every refusal runs the runnable right away, so the caller's flow continues without the
        // ad.
        if (showing || !isEnabled() || !isReady()) {
            runnable?.run()
            return
        }
        showing = true
        // The runnable is stored before show(where), so a failure that show reports synchronously
        // still finds it for finish to run.
        pending = runnable
        show(where)
    }

    private fun finish(shown: Boolean) {
        showing = false
        // The runnable is taken and pending cleared before it runs, and showing is already false.
        // This lets a runnable that starts another show store its own runnable without it being
        // wiped here.
        val runnable = pending
        pending = null
        runnable?.run()
        listener?.onResult(shown)
    }

    protected fun onAdLoaded(network: String) {
        Logger.logDebug("loaded: $network")
        // Called with no runnable and no tag. If the ad is disabled or already showing, nothing
        // happens.
        if (autoShow) forceShow(null, null)
    }

    protected fun onAdShown() {
        Logger.logDebug("shown")
    }

    /** [ecpm] is in USD per thousand impressions. */
    protected fun onAdRevenue(ecpm: Double) {
        // Dividing by 1000 gives the value of one impression: an ecpm of 2.5 reports 0.0025 and
        // 2.5.
        config.revenueListener?.onRevenue(ecpm / 1000, ecpm)
    }

    protected fun onAdClicked() {
        Logger.logDebug("clicked")
    }

    protected fun onAdFailed(message: String) {
        Logger.logError("failed: $message")
        finish(false)
    }

    protected fun onAdDismissed() {
        finish(true)
        // The reload comes after finish, so the next show request gets a fresh ad. Failures do not
        // trigger a reload here.
        if (isEnabled()) load()
    }
}

abstract class OpenAd(config: InterstitialAd.Config) : InterstitialAd(config)
