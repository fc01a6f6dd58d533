/*
 * Maps each product classification to the resource ids for its icon, colour, title, dialog
 * description and white end drawable. Java callers read these through the renamed getters, and
 * findStatus turns a status string into an entry.
 */
package com.rentenix.model

import androidx.annotation.Keep
import app.content.AppDrawable
import app.content.AppString
import resources.AppColor

@Keep
enum class ProductStatus (
    private val icon: Int,
    private val mainColor : Int,
    private val title : Int,
    private val desc : Int,
    private val drawableEnd : Int
) {
    HALAL(
        AppDrawable.hh_ic_halal,
        AppColor.hh_halal_color,
        AppString.hh_halal,
        AppString.hh_halal_dialog_desc,
        AppDrawable.hh_ic_halal_white
    ),
    HARAM(
        AppDrawable.hh_ic_haram,
        AppColor.hh_haram_color,
        AppString.hh_haram,
        AppString.hh_haram_dialog_desc,
        AppDrawable.hh_ic_haram_white
    ),
    MUSHBOOH(
        AppDrawable.hh_ic_mushbooh,
        AppColor.hh_mushbooh_color,
        AppString.hh_mushbooh,
        AppString.hh_mushbooh_dialog_desc,
        AppDrawable.hh_ic_mushbooh_white
    ),
    UNKNOWN(
        AppDrawable.hh_ic_unknown,
        AppColor.hh_unknown_color,
        AppString.hh_unknown,
        AppString.hh_unknown_dialog_desc,
        AppDrawable.hh_ic_unknown_white
    );

    /**
     * JvmName gives Java the usual getIcon() name; the private constructor properties expose no
     * accessor of their own.
     */
    @JvmName("getIcon")
    fun icon() = icon
    @JvmName("getMainColor")
    fun mainColor() = mainColor
    @JvmName("getTitle")
    fun title() = title
    @JvmName("getDesc")
    fun desc() = desc
    @JvmName("getDrawableEnd")
    fun drawableEnd() = drawableEnd

    companion object {
        /**
         * Only an exact, case-sensitive constant name matches, so "halal" or any unknown string
         * falls back to UNKNOWN.
         */
        @JvmStatic
        fun findStatus(status: String): ProductStatus = entries.find { it.name == status } ?: UNKNOWN

    }

}
