/*
 * Every share goes out as an ACTION_SEND intent wrapped in a chooser. shareImage is share without
 * a chooser title, and share turns the path into a content URI with read access granted to the
 * receiving app.
 */
package app.share

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares text, or an image file under the app's files through the FileProvider declared in the
 * manifest (authority = package + ".fileprovider").
 */
object ShareHelper {

    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startChooser(context, intent, null)
    }

    fun shareImage(context: Context, path: String) {
        share(context, path)
    }

    fun share(context: Context, path: String, value: String? = null) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to serve.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startChooser(context, intent, value)
    }

    private fun startChooser(context: Context, intent: Intent, title: String?) {
        val chooser = Intent.createChooser(intent, title)
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
