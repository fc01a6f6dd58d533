// Stand-in for the native ad type of the ad library (nativead.NativeAd): used as a type only, always null.
package nativead

open class NativeAd
