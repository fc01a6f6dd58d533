/*
 * Decodes an image file at a given path into a bitmap in one call.
 */
package user

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a saved avatar file; null when it is missing or not an image. */
object AvatarBitmaps {
    fun getAvatarBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
