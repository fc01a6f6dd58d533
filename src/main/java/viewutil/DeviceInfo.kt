/*
 * Copies the system display metrics into a plain value object; get reads them again on every call.
 */
package viewutil

import android.content.res.Resources

/**
 * Screen size in pixels and density of the device.
 */
class DeviceInfo(val width: Int, val height: Int, val density: Float) {
    companion object {
        @JvmStatic
        fun get(): DeviceInfo = Resources.getSystem().displayMetrics.let { DeviceInfo(it.widthPixels, it.heightPixels, it.density) }
    }
}
