/*
 * Shows a dialog_exit dialog on a transparent window, set up by Builder from optional Options. The
 * Exit button dismisses the dialog and then calls finishAffinity, while the other button only
 * dismisses.
 */
package com.exit

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import res.R

/**
 * Exit confirmation: the image, Exit (closes the app) and Stay (closes the dialog). The native ad
 * slot stays empty.
 */
class ExitDialog {

    class Options(val nativeAd: Any?, @DrawableRes val image: Int) {
        @ColorRes
        var color: Int = 0
            private set

        fun setMainColor(@ColorRes color: Int): Options {
            this.color = color
            return this
        }
    }

    class Builder(private val activity: Activity) {
        private var options: Options? = null

        fun setOptions(options: Options): Builder {
            this.options = options
            return this
        }

        fun show(): Dialog {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_exit)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val exit = dialog.findViewById<TextView>(R.id.btnExit)
            // With no Options set, the layout's own image and Exit background are left as they
            // are.
            options?.let {
                dialog.findViewById<ImageView>(R.id.exitImg).setImageResource(it.image)
                // ContextCompat.getColor turns the colour resource into an ARGB value; an unknown
                // id throws Resources.NotFoundException.
                if (it.color != 0) exit.setBackgroundColor(ContextCompat.getColor(activity, it.color))
            }
            exit.setOnClickListener {
                dialog.dismiss()
                activity.finishAffinity()
            }
            dialog.findViewById<TextView>(R.id.btnExit2).setOnClickListener { dialog.dismiss() }
            dialog.show()
            return dialog
        }
    }
}
