/*
 * Streams content from a URI into a fixed app-private file, overwriting it, and returns that file.
 */
package se

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Copies the cropped avatar into the app's files (one file, replaced by each new avatar).
 */
object ImageSaver {
    fun copy(uri: Uri, context: Context): File? = try {
        // A null stream or an IOException gives null; toPath passes null through as well.
        context.contentResolver.openInputStream(uri)?.use { input ->
            File(context.filesDir, "user_avatar.png").also { file -> file.outputStream().use { input.copyTo(it) } }
        }
    } catch (e: IOException) {
        null
    }

    fun toPath(file: File?): String? = file?.absolutePath
}
