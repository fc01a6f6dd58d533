/*
 * Shows a dialog with one text field; Send builds a mail intent with the app name as the subject
 * and the typed text as the body.
 */
package feedback

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import res.R

/** Asks for feedback text and hands it to the mail app. */
class FeedbackDialog {
    fun show(activity: FragmentActivity) {
        val input = EditText(activity).apply { setHint(R.string.feedback_hint) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.licences)
            .setView(input)
            .setPositiveButton(R.string.send) { _, _ ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, input.text.toString())
                // ACTION_SENDTO with a bare mailto: URI matches only mail apps; when none
                // resolves, the tap does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
