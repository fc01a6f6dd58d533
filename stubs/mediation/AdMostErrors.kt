// Stand-in for the AdMost error-code table (mediation.AdMostErrors).
package mediation

object AdMostErrors {
    @JvmStatic
    fun describe(code: Int): String = "error $code"
}
