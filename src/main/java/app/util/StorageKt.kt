package app.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Returns (and creates if needed) a directory inside app's internal files dir,
 * falling back to the files dir itself.
 *
 * @param dirName Name of the subdirectory (default = "Saved")
 */
fun Context.getDirectory(dirName: String = "Saved"): File {
    val dir = filesDir?.let { File(it, dirName).apply { mkdirs() } }
    // If the subdirectory cannot be created, files go directly into filesDir.
    return dir?.takeIf { it.exists() } ?: filesDir
}

/** Copies a Uri into a .png file in the app's internal storage and returns the File. */
@Throws(FileNotFoundException::class)
fun copyUriToFile(context: Context?, uri: Uri?): File? {
    if (context == null || uri == null) return null

    val dir = context.getDirectory()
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
