/*
 * TextView and ImageView extensions, exposed to Java as ViewExtensionsKt, that show a formatted
 * timestamp and load images.
 */
@file:JvmName("ViewExtensionsKt")

package app.util

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale

fun TextView.setDateText(timestamp: Long) {
    val date = SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault()).format(timestamp)
    this.text = date
}

// Load an image from a URL
fun ImageView.loadImage(url: String?) {
    // Skips both the disk and memory caches and asks for a 500x500 size, so each call fetches and
    // decodes the URL again.
    Glide.with(this.context)
        .load(url)
        .override(500, 500)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.setImageResId(resId: Int) {
    setImageResource(resId)
}
