package api.config

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentenix.model.AdditivesByLang
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import zaltetor.util.AppUtils

/**
 * Stores temporary images in cache storage and the downloaded E-code json in files storage.
 */
object ImageFileStore {


    fun getCacheSubdir(context: Context, dirName: String = "Temp_images"): File {
        val subdir = context.cacheDir?.let {
            File(
                it, dirName
            ).also { file -> file.mkdirs() }
        }

        // mkdirs returns false when the folder already exists, so existence is checked instead. If
        // the folder cannot be made, files go straight into the cache folder.
        return if (subdir?.exists() == true) subdir else context.cacheDir
    }

    private fun getFilesSubdir(context: Context, dirName: String = "Numbers"): File {
        val subdir = context.filesDir?.let {
            File(
                it, dirName
            ).also { file -> file.mkdirs() }
        }
        return if (subdir?.exists() == true) subdir else context.filesDir
    }

    /**
     * Finds the stored E-code json file, if present.
     */
    fun findECodeFile(context: Context): File? {
        val eCodeFileKey = OpenFoodFactsConfig.INSTANCE.getENumbersKey()
        val filesSubdir = getFilesSubdir(context)
        // Matches the exact key as file name. Gives null when the folder cannot be listed.
        return filesSubdir.listFiles()?.firstOrNull { it.name == eCodeFileKey }
    }

    /**
     * Whether the E-code json file is stored.
     */
    fun hasECodeFile(context: Context?): Boolean {
        if (!AppUtils.hasContext(context)) return false
        return findECodeFile(context!!) != null
    }

    /**
     * Stores the bitmap as temp.jpeg in the cache subfolder.
     */
    fun saveTempJpeg(context: Context?, bitmap: Bitmap?): File? {
        if (!AppUtils.hasContext(context)) return null
        val cacheSubdir = getCacheSubdir(context!!)

        // The fixed name means each call overwrites the previous temp image. A null bitmap gives
        // null without writing anything.
        val file = File(cacheSubdir, "temp.jpeg")
        return bitmap?.let {
            var fileOut: FileOutputStream? = null
            try {
                fileOut = FileOutputStream(file)
                // Quality 100 is the highest JPEG setting. Any failure returns null, and the
                // stream is closed in finally.
                it.compress(Bitmap.CompressFormat.JPEG, 100, fileOut)
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                fileOut?.close()
            }
        }
    }

    /**
     * Saves the response body as the E-code json file under the Numbers subfolder.
     */
    @Throws(IOException::class)
    fun saveECodeFile(context: Context, body: ResponseBody?): File? {
        if (body == null) return null

        val filesSubdir = getFilesSubdir(context)

        val eCodeJsonKey = OpenFoodFactsConfig.INSTANCE.getENumbersKey()
        // Uses the same key that findECodeFile looks for, so a new download replaces the stored
        // json.
        val file = File(filesSubdir.absolutePath, eCodeJsonKey)

        var input: InputStream? = null
        return try {
            input = body.byteStream()
            // use closes the output stream, while the input is closed in finally on both success
            // and failure.
            FileOutputStream(file).use { output ->
                input.copyTo(output)
                output.flush()
            }
            file
        } catch (e: Exception) {
            // A copy cut off partway leaves no partial json to be taken as the stored file.
            file.delete()
            null
        } finally {
            input?.close()
        }
    }

    /**
     * The subclass keeps the generic type at runtime so Gson can read it.
     */
    class AdditivesTypeToken : TypeToken<AdditivesByLang>()

    /**
     * Reads the additives json stored in this file.
     */
    fun loadAdditives(file: File): AdditivesByLang? {
        val gson = Gson()

        val additivesType = AdditivesTypeToken().type

        // A file that cannot be read or parsed gives null.
        return try {
            file.bufferedReader().use { gson.fromJson(it, additivesType) }
        } catch (e: Exception) {
            null
        }
    }
}
