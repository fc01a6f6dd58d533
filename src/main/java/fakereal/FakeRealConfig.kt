/*
 * Configures an AdModule under a fixed key with the given handlers and leaves its other parameters
 * at their defaults; execute forwards to displayOne.
 */
package fakereal

import app.ads.AdEnableKeys
import app.ads.AdModule

/**
 * Ad module of the fake-or-real checker under key "belnoza"; every constructor argument may be
 * null.
 */
class FakeRealConfig(
    interstitialHandler: AdModule.InterstitialHandler?,
    enableKeys: AdEnableKeys?,
    fullScreenHandler: AdModule.FullScreenHandler?
) : AdModule(
    "belnoza",
    interstitialHandler,
    enableKeys,
    fullScreenHandler = fullScreenHandler
) {
    fun execute(callback: Runnable?) = displayOne(callback)
}
