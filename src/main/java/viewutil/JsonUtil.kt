/*
 * Builds the JSON parts of a view snapshot: one bounds object per view and a device block. Each
 * part is made by chaining put calls on a single JSONObject.
 */
package viewutil

import org.json.JSONObject

object JsonUtil {
    /** Bounds of a view on screen: {"x", "y", "width", "height"} in pixels. */
    @JvmStatic
    fun createBounds(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)

    /** Adds {"device": {"width", "height", "density"}} to the snapshot. */
    @JvmStatic
    fun putDeviceInfo(snapshot: JSONObject, info: DeviceInfo) {
        snapshot.put("device", JSONObject().put("width", info.width).put("height", info.height).put("density", info.density.toDouble()))
    }
}
