/*
 * Button states for onboarding. Each one carries the text to show and an enabled flag.
 * WaitForInters is always disabled, ScrollingPage takes its flag from the caller, and all the
 * others are enabled.
 */
package com.github.lanvotor.onboarding

sealed class OnboardingState(private val text: String, private val enabled: Boolean = true) {
    /** What the onboarding button shows, and whether it can be pressed. */
    val buttonText: String get() = text
    val isButtonEnabled: Boolean get() = enabled

    data class Initial(val text: String) : OnboardingState(text)
    data class NoInters(val text: String) : OnboardingState(text)
    /**
     * Only text and enabled reach the base class, which is what the button observer reads.
     */
    data class ScrollingPage(val text: String, val hasIntersResponse: Boolean, val enabled: Boolean) : OnboardingState(text, enabled)
    data class HasResponse(val text: String) : OnboardingState(text)
    data class WaitForInters(val countdown: String) : OnboardingState(countdown, enabled = false)
    data class Timeout(val text: String) : OnboardingState(text)
}
