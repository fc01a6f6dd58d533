/*
 * Immutable record for one food additive, with each field defaulted so an instance can be built
 * from partial data. The id defaults to -99, and the toxicity level defaults to "DOUBTFUL". Each
 * valid* check flag is a plain string that defaults to "NONE".
 */
package com.rentenix.model

import androidx.annotation.Keep

@Keep
data class Additives(
    val id: Int = -99,

    val number: String = "",
    val code: String = "",

    val title: String = "",
    val description: String = "",
    val status: String = "",
    val origin: String = "",
    val levelToxic: String = "DOUBTFUL",
    val type: String = "",

    // check flags
    val validEU: String = "NONE",
    val validUSA: String = "NONE",
    val validAUS: String = "NONE",
    val validBIO: String = "NONE",
    val validVEGAN: String = "NONE",
    val validJECFA: String = "NONE",
    val validCANCER: String = "NONE",
    val validPREGNANT: String = "NONE",
    val validBABIES: String = "NONE",
    val validVEGETARIAN: String = "NONE",
    val validALLERGIC: String = "NONE",

    val indicesIngredient: List<String> = arrayListOf(),
    val indices: List<String> = arrayListOf()

)
