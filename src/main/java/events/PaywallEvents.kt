package events

/**
 * Paywall results by key (e.g. "premium"): observers get every value posted under their key.
 */
object PaywallEvents {
    private val observers = HashMap<String, MutableList<(Boolean) -> Unit>>()

    fun observe(key: String, observer: (Boolean) -> Unit) {
        observers.getOrPut(key) { ArrayList() }.add(observer)
    }

    fun post(key: String, value: Boolean) {
        observers[key]?.toList()?.forEach { it(value) }
    }
}
