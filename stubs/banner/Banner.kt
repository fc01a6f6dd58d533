// Stand-in for the banner ad type of the ad library (banner.Banner): used as a type only, always null.
package banner

open class Banner
