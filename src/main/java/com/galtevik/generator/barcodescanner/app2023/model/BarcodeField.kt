/*
 * Describes one barcode form input by its label key, hint, keyboard input type and background, and
 * the defaults give a large multi-line text box.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import android.text.InputType
import androidx.annotation.Keep
import app.res.DrawableRes
import app.res.StringRes

@Keep
data class BarcodeField(
    val key: Int,
    val hint : Int = StringRes.text,
    val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    val bg: Int = DrawableRes.input_large
)
