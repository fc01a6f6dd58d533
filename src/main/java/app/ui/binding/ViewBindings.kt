/*
 * Extension helpers bind images and text into Android views: image loaders hand work to Glide,
 * every text setter ends in setTextOrHide so empty input collapses the view, and date setters
 * format epoch values first. Barcode image URLs are checked over the network before being
 * delivered.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.belnoza.model.BarcodeRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ViewBindings {

    @JvmStatic
    fun ImageView.loadImageUrl(url: String?) {
        // Corners are rounded with a 12-pixel radius, applied as a bitmap transform.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(12))).into(this)
    }

    @JvmStatic
    fun ImageView.loadImageRes(res: Int) {
        Glide.with(context).load(res).into(this)
    }

    @JvmStatic
    fun TextView.setTextOrHide(text: String?, format: String) {
        // Null or empty text sets GONE, so the view takes no layout space; otherwise text is the
        // sole format argument, e.g. "Code: %s" with "A7" shows "Code: A7".
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.text = String.format(format, text)
        }
    }

    @JvmStatic
    fun TextView.setTextResOrHide(text: String?, formatRes: Int) {
        setTextOrHide(text, context.getString(formatRes))
    }

    @JvmStatic
    fun TextView.setDateText(timeMillis: Long, format: String) {
        // Zero means no date and hides the view.
        if (timeMillis == 0L) {
            setTextOrHide(null, format)
        } else {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            setTextOrHide(dateFormat.format(timeMillis), format)
        }
    }

    fun TextView.setDateFromSeconds(seconds: Long, formatRes: Int) {
        // Seconds become milliseconds, e.g. 90 becomes 90000.
        setDateText(seconds * 1000, context.getString(formatRes))
    }

    // Keeps only the URLs whose Content-Type is an image, checked off the main thread,
    // then hands the result to onReady on the main thread.
    fun BarcodeRequest.loadBarcodeImages(onReady: (List<String>) -> Unit) {
        // barcodeResult must be non-empty, since first() throws otherwise; only the first result's
        // images are checked.
        val images = barcodeResult.first().images
        CoroutineScope(Dispatchers.IO).launch {
            val filteredImages = mutableListOf<String>()
            // Null URLs, addresses that fail to open and responses without a Content-Type header
            // are dropped.
            images.forEach { url ->
                if (url != null &&
                    runCatching { URL(url).openConnection().getHeaderField("Content-Type") }
                        .getOrNull()?.startsWith("image/") == true
                ) {
                    filteredImages += url
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                onReady(filteredImages)
            }
        }
    }
}
