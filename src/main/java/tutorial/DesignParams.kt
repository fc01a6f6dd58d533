/*
 * Holds the tutorial page description class; its fields are fixed at construction and read through
 * the accessor methods.
 */
package tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tutorial.BaseTutorialAdapter.TutorialType

object DesignParams {
    /**
     * One tutorial page: image, description and title resources (0 = none), and the page type.
     */
    class TutParams @JvmOverloads constructor(
        @DrawableRes private val image: Int = 0,
        @StringRes private val desc: Int = 0,
        @StringRes private val title: Int = 0,
        val extra: Any? = null,
        val flag: Boolean = false,
        val type: TutorialType = TutorialType.DEFAULT
    ) {
        /**
         * The accessors return the raw ids, 0 when unset, which the page adapter treats as none.
         */
        fun imageRes() = image
        fun descRes() = desc
        fun titleRes() = title
        fun type() = type
    }
}
