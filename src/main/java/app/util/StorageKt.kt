package app.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Returns (and creates if needed) a directory inside app's internal files dir,
 * falling back to the files dir itself.
 *
 * @param context Context
 * @param dirName Name of the subdirectory (default = "Saved")
 */
fun getDirectory(context: Context, dirName: String = "Saved"): File {
    val dir = context.filesDir?.let { File(it, dirName).apply { mkdirs() } }
    // If the subdirectory cannot be created, files go directly into filesDir.
    return dir?.takeIf { it.exists() } ?: context.filesDir
}

/** Copies a Uri into a .png file in the app's internal storage and returns the File. */
@Throws(FileNotFoundException::class)
fun copyUriToFile(context: Context?, uri: Uri?): File? {
    if (context == null || uri == null) return null

    val dir = getDirectory(context)
    // The name always ends in .png, whatever the source content is.
    val file = File(dir, "${System.currentTimeMillis()}.png")

    // The file is created before the input opens, so a null stream still returns an empty file.
    file.outputStream().use { output ->
        context.contentResolver.openInputStream(uri)?.use { input ->
            input.copyTo(output)
        }
    }

    return file
}
