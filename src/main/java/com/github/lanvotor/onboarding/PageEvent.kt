/*
 * Sealed set of pager events: a scroll with its offsets, a selection with a flag, and a state
 * change.
 */
package com.github.lanvotor.onboarding

sealed class PageEvent {
    data class PageScrolled(val position: Int, val positionOffset: Float, val positionOffsetPixels: Int) : PageEvent()
    data class PageSelected(val position: Int, val hasIntersResponse: Boolean) : PageEvent()
    data class PageStateChanged(val state: Int) : PageEvent()
}
