/*
 * Callback interface; implementers receive both values in one call.
 */
package listener

/** Result of the rate prompt: the rating (-1 when cancelled) and whether the store was opened. */
interface RateListener {
    fun onResult(rating: Float, confirm: Boolean)
}
