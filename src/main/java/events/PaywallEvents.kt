/*
 * Keyed in-memory event bus: listeners register under a key, and post calls each of them
 * synchronously with the value. Nothing is stored, so an observer added later misses earlier
 * posts.
 */
package events

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Paywall results by key (e.g. "premium"): observers get every value posted under their key.
 */
object PaywallEvents {
    private val observers = HashMap<String, MutableList<(Boolean) -> Unit>>()

    fun observe(key: String, observer: (Boolean) -> Unit) {
        observers.getOrPut(key) { ArrayList() }.add(observer)
    }

    /** As observe, and removed again when the owner is destroyed. */
    fun observe(key: String, owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        observe(key, observer)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removes one matching entry; observers added with the plain observe overload are
                // never removed.
                observers[key]?.remove(observer)
            }
        })
    }

    fun post(key: String, value: Boolean) {
        // Iterates a copy, so an observer may add or remove observers during dispatch.
        observers[key]?.toList()?.forEach { it(value) }
    }
}
