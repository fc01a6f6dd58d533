/*
 * Gathers stateless extension helpers that set view content from resource ids, timestamps or urls,
 * mostly by delegating to ContextCompat, SimpleDateFormat and Glide, plus a string normaliser.
 * Only filterImageUrls works off the main thread, checking urls on an IO coroutine and returning
 * its result through a callback.
 */
package api.config

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ViewUtils {

    @JvmStatic
    fun LinearLayoutCompat.setBackgroundColorRes(@ColorRes colorId: Int) {
        setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(context, colorId)
        )
    }

    @JvmStatic
    fun AppCompatTextView.setFormattedDate(timestamp: Long) {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd - HH:mm", Locale.getDefault())

        // The Long is read as milliseconds since the epoch in the device's default zone, so 0
        // shows as 1970-01-01 - 00:00 on a UTC device.
        text = dateFormat.format(timestamp)
    }

    @JvmStatic
    fun ImageView.loadImageRes(@DrawableRes res: Int) {
        Glide.with(context).load(res).into(this)
    }

    @JvmStatic
    fun ImageView.loadImageUrl(url: String?) {
        // Every url image gets its corners rounded with a radius of 12 pixels.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(12))).into(this)
    }

    @JvmStatic
    fun TextView.setEndDrawableRes(@DrawableRes drawId: Int) {
        // Passing 0 for the start, top and bottom slots leaves those without a drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawId, 0)
    }

    /**
     * With strip false the string comes back unchanged. Otherwise " Ab-C d " becomes "abcd".
     */
    fun String.stripSeparators(strip: Boolean = true): String {
        var result = this
        if (strip) {
            result = result.replace("-", "")
                .lowercase()
                .trim()
                .replace(" ", "")
        }
        return result
    }

    /**
     * Keeps the urls whose Content-Type header marks an image and hands them to [onReady]
     * on the main thread.
     */
    fun List<String>.filterImageUrls(onReady: (List<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val imageUrls = this@filterImageUrls.filter { url ->
                try {
                    val connection = URL(url).openConnection()
                    // Reading the header makes one network request per url, in list order. A
                    // missing Content-Type counts as not an image, so image/png passes and
                    // text/html does not.
                    val contentType = connection.getHeaderField("Content-Type")
                    contentType?.contains("image/") == true
                } catch (e: MalformedURLException) {
                    false
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                onReady(imageUrls)
            }
        }
    }


}
