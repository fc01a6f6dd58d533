/*
 * Holds the styling option lists: 15 colours, 4 fonts, 18 logo drawables and 6 gravity
 * combinations pairing top or bottom with start, centre or end. Four singleton subclasses share
 * these lists as constructor defaults.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.Keep
import app.res.DrawableRes
import app.res.FontRes

/**
 * Each default is evaluated per constructor call, so every object gets its own list instances with
 * the same contents, and Color.parseColor runs when an object is first accessed.
 */
@Keep
sealed class Editor(
    val colors : List<Int> = mutableListOf(
        Color.parseColor("#000000"),
        Color.parseColor("#71717A"),
        Color.parseColor("#F43F5E"),
        Color.parseColor("#EC4899"),
        Color.parseColor("#A855F7"),
        Color.parseColor("#6366F1"),
        Color.parseColor("#3B82F6"),
        Color.parseColor("#06B6D4"),
        Color.parseColor("#14B8A6"),
        Color.parseColor("#22C55E"),
        Color.parseColor("#EAB308"),
        Color.parseColor("#EF4444"),
        Color.parseColor("#6B7280"),
        Color.parseColor("#836D34"),
        Color.parseColor("#2994D0")
    ),
    val fonts: List<Int> = mutableListOf(
        FontRes.inter_medium,
        FontRes.segoe_script,
        FontRes.satisfy_regular,
        FontRes.schoolbell_regular
    ),
    val logo: List<Int> = mutableListOf(

        DrawableRes.logo_1,
        DrawableRes.logo_2,
        DrawableRes.logo_3,
        DrawableRes.logo_4,
        DrawableRes.logo_5,
        DrawableRes.logo_6,
        DrawableRes.logo_7,
        DrawableRes.logo_8,
        DrawableRes.logo_9,
        DrawableRes.logo_10,
        DrawableRes.logo_11,
        DrawableRes.logo_12,
        DrawableRes.logo_13,
        DrawableRes.logo_14,
        DrawableRes.logo_15,
        DrawableRes.logo_16,
        DrawableRes.logo_17,
        DrawableRes.logo_18,
    ),
    val gravity: List<Int> = mutableListOf(
        Gravity.TOP or Gravity.START,
        Gravity.TOP or Gravity.CENTER_HORIZONTAL,
        Gravity.TOP or Gravity.END,
        Gravity.BOTTOM or Gravity.START,
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        Gravity.BOTTOM or Gravity.END,
    )
) {

    // Plain string constants naming the four option lists, and nothing in this class reads them.
    companion object {
        const val TYPE_COLORS = "color"
        const val TYPE_FONTS = "fonts"
        const val TYPE_LOGO = "logo"
        const val TYPE_GRAVITY = "gravity"
    }

    // None of the four objects overrides a default, so Default, Text, Qr and Logo expose identical
    // lists and differ only by identity.
    object Default : Editor()

    object Text : Editor()

    object Qr : Editor()


    object Logo : Editor()
}
