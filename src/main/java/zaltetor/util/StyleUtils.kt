/*
 * Styling helpers: tinting a drawable resource in a way chosen by its drawable type, wrapping text
 * in a full-length font span, and shifting a color's brightness after a luma test. darken uses
 * isLightColor to pick its factor.
 */
package zaltetor.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import res.R.color as ColorIds
import app.resource.ids.FontIds
import kotlin.math.roundToInt

object StyleUtils {

    /**
     * Returns null when context is null. A colorRes of 0 falls back to
     * ColorIds.zaltetor_tutorial_main_color.
     */
    fun tintDrawable(
        context: Context?,
        @DrawableRes drawableRes: Int,
        @ColorRes colorRes: Int,
        selectedTabHelperTooltip: Boolean = false,
        setStroke: Boolean = true
    ): Drawable? {
        if (!AppUtils.hasContext(context)) return null

        val drawable = ContextCompat.getDrawable(context!!, drawableRes)
        val color = try {
            if (colorRes != 0) ContextCompat.getColor(context, colorRes)
            else ContextCompat.getColor(context, ColorIds.zaltetor_tutorial_main_color)
        } catch (_: Resources.NotFoundException) {
            // If the lookup fails, the raw colorRes int is passed on as though it were an ARGB
            // color.
            colorRes
        }

        // mutate() gives this drawable its own state, so the tint below does not alter other
        // drawables loaded from the same resource.
        drawable?.mutate()

        when (drawable) {
            is VectorDrawable -> {
                drawable.colorFilter =
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }

            is GradientDrawable -> {
                // Gradient shapes always get a 3-pixel stroke in the color; their fill is replaced
                // too only when setStroke is false.
                drawable.setStroke(3, color)
                if (!setStroke) {
                    drawable.setColor(color)
                }
            }

            is LayerDrawable -> {
                // Layer 0 is read as the gradient background and layer 1 as the icon; a
                // non-gradient layer 0 is skipped by the safe cast.
                val background = drawable.getDrawable(0) as? GradientDrawable
                val checkIcon = drawable.getDrawable(1)

                // Tooltip mode fills and strokes the background and tints the icon black;
                // otherwise only the stroke (when setStroke is true) and the icon take the color.
                if (selectedTabHelperTooltip) {
                    background?.setColor(color)
                    background?.setStroke(2, color)
                    checkIcon?.let { DrawableCompat.setTint(it, Color.BLACK) }
                } else {
                    if (setStroke) {
                        background?.setStroke(2, color)
                    }
                    checkIcon?.let { DrawableCompat.setTint(it, color) }
                }
            }
        }

        return drawable
    }

    fun createFontSpan(
        context: Context?,
        text: String?,
        @FontRes fontId: Int = FontIds.poppins_bold
    ): SpannableString {
        // A null text becomes an empty spannable, so a value is always returned.
        val spannable = SpannableString(text.orEmpty())

        if (text.isNullOrEmpty() || !AppUtils.hasContext(context)) return spannable

        val typeface = ResourcesCompat.getFont(context!!, fontId)
            ?: return spannable // If font is not found, we safely return the original text.

        // TypefaceSpan(Typeface) needs API 28; older versions get a bold style span instead,
        // ignoring fontId.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceSpan(typeface)
        } else {
            StyleSpan(Typeface.BOLD)
        }

        // The span covers the whole text, and INCLUSIVE_INCLUSIVE extends it to characters later
        // inserted at either end.
        spannable.setSpan(
            span,
            0,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    fun darken(color: Int): Int {
        // Light colors are scaled by 0.8 and dark ones by 1.8, with alpha unchanged; e.g.
        // (200,0,0) has lightness 0.23, so red becomes 360 and is clamped to 255.
        val factor = if (isLightColor(color)) 0.8f else 1.8f

        val a = Color.alpha(color)
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()

        return Color.argb(
            a,
            r.coerceAtMost(255),
            g.coerceAtMost(255),
            b.coerceAtMost(255)
        )
    }

    /**
     * Uses the 0.299/0.587/0.114 luma weights. The lightness is luma over 255: black gives 0.0
     * and white gives 1.0.
     */
    fun isLightColor(color: Int, lightnessThreshold: Double = 0.5): Boolean {
        val red = Color.red(color) * 0.299
        val green = Color.green(color) * 0.587
        val blue = Color.blue(color) * 0.114

        // E.g. gray (128,128,128) gives 128/255 ≈ 0.502, which counts as light at the 0.5 default.
        val lightness = (red + green + blue) / 255
        return lightness >= lightnessThreshold
    }
}
