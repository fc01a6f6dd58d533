/*
 * Mutable ingredient holder whose getters drop the id prefix and optionally strip separators
 * through ViewUtils.
 */
package com.rentenix.model

import androidx.annotation.Keep
import api.config.ViewUtils

@Keep
class Ingredients {
    var id: String = ""
    var text: String = ""

    /**
     * For example, "en:salt" gives "salt". With no ':', indexOf returns -1, so the whole id is
     * kept.
     */
    fun getId(stripSeparators: Boolean = true): String {
        // drop everything up to and including the first ':'
        val id = this.id.substring(this.id.indexOf(":") + 1, this.id.length)
        return with(ViewUtils) { id.stripSeparators(stripSeparators) }
    }

    fun getText(stripSeparators: Boolean = true): String? {
        return text?.let { with(ViewUtils) { it.stripSeparators(stripSeparators) } }
    }
}
