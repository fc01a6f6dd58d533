/*
 * Saves a bitmap as a PNG file, creating the folder when needed, and reports success.
 */
package encoder

import android.graphics.Bitmap
import java.io.File
import java.io.IOException

/**
 * Writes a bitmap as dirPath/name.png (PNG, quality 100).
 */
class BitmapSaver {
    fun save(dirPath: String, name: String, bitmap: Bitmap): Boolean = try {
        File(dirPath).mkdirs()
        File(dirPath, "$name.png").outputStream().use {
            // Returns compress's own result; an IOException from opening or writing the file gives
            // false instead.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (e: IOException) {
        false
    }
}
