/*
 * Holds a product as Gson reads it, with JSON keys such as _id and product_name mapped onto its
 * fields. The companion extension prefetchImages gathers the optional image URLs and passes them,
 * with onReady, to ViewUtils for filtering.
 */
package com.rentenix.model

import androidx.annotation.Keep
import api.config.ViewUtils
import com.google.gson.annotations.SerializedName

@Keep
data class Product(
    @SerializedName("_id") val barcode: String,
    val ingredients: List<Ingredients>? = ArrayList(),
    @SerializedName("product_name") val name: String,
    @SerializedName("image_front_url") val image_front: String? = null,
    @SerializedName("image_nutrition_url") val image_nutrition: String? = null,
    @SerializedName("image_url") val image_url: String? = null,
    @SerializedName("ingredients_text") val ingredients_text: String?
) {


    companion object {
        fun Product.prefetchImages(onReady: (List<String>) -> Unit) {
            // Null URLs are skipped, so the list holds zero to three entries, in front, nutrition,
            // then generic order.
            val urls = mutableListOf<String>()
            image_front?.let { urls.add(it) }
            image_nutrition?.let { urls.add(it) }
            image_url?.let { urls.add(it) }

            with(ViewUtils) { urls.filterImageUrls(onReady) }
        }

    }
}
