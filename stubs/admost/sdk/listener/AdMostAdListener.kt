// Stand-in for the AdMost SDK's ad listener interface (admost.sdk.listener.AdMostAdListener).
package admost.sdk.listener

interface AdMostAdListener {
    fun onReady(network: String, ecpm: Int)
    fun onShown(network: String)
    fun onClicked(network: String)
    fun onStatusChanged(statusCode: Int)
    fun onFail(errorCode: Int)
    fun onDismiss(message: String)
    fun onComplete(network: String)
}
