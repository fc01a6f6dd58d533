/*
 * Callback reporting whether an interstitial was shown, through isShowed.
 */
package listener

interface InterstitialListener {
    fun onResult(isShowed: Boolean)
}
