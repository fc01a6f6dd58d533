// Stand-in for the AdMost SDK's remote config (admost.sdk.base.AdMostRemoteConfig): no server, every value is the caller's default.
package admost.sdk.base

class AdMostRemoteConfig private constructor() {
    fun getLong(key: String, default: Long): Long = default

    companion object {
        private val instance = AdMostRemoteConfig()

        @JvmStatic
        fun getInstance(): AdMostRemoteConfig = instance
    }
}
