// Stand-in for the Adjust revenue helper (tracking.TrackingUtils): Adjust is not available, so nothing is sent.
package tracking

object TrackingUtils {
    @JvmStatic
    fun trackInterstitialRevenue(revenue: Double, ecpm: Double, thresholdTokens: Map<Double, String>) {}
}
