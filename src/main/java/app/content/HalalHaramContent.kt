package app.content

import app.ads.AdEnableKeys
import app.ads.AdModule

/**
 * Ad module under key "rentenix"; both constructor arguments may be null.
 */
class HalalHaramContent(
    interstitialHandler: AdModule.InterstitialHandler?,
    enableKeys: AdEnableKeys?
) : AdModule(
    moduleTag = "rentenix",
    interstitialHandler = interstitialHandler,
    interstitialConfig = enableKeys
) {
    companion object
}
