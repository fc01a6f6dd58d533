/*
 * Only a holder for NotifTestMode, a Serializable wrapper around a nullable tutorial flag.
 */
package app.intro

import java.io.Serializable

/**
 * Holds the test-mode extra ("static_notif_ad_test") that the onboarding reads.
 */
class IntroActivity {
    class NotifTestMode(val tutorialEnabled: Boolean?) : Serializable
}
