/*
 * Lists the failure screens for barcode lookups. Each constant bundles a top icon with a title and
 * a description string resource. The companion maps an HTTP status code to one of these screens.
 */
package com.belnoza.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import app.resources4.DrawableIds
import resources.R.string as StringIds

@Keep
enum class ErrorType(
    @DrawableRes val topIcon: Int,
    @StringRes val title: Int,
    @StringRes val desc: Int
) {
    BarcodeNotFound(
        DrawableIds.fr_result_error_barcode_scan,
        StringIds.fr_barcode_not_found,
        StringIds.fr_error_barcode_empty
    ),
    Authentication(
        DrawableIds.fr_result_error_product_mismatch,
        StringIds.fr_barcode_scan_error_authorization,
        StringIds.fr_barcode_scan_error_authorization_desc
    ),
    ProductNotFound(
        DrawableIds.fr_result_error_product_not_found,
        StringIds.fr_barcode_product_not_found_title,
        StringIds.fr_barcode_product_not_found
    ),
    ProductMismatch(
        DrawableIds.fr_result_error_product_mismatch,
        StringIds.fr_barcode_mismatch_error_title,
        StringIds.fr_barcode_mismatch_error
    ),
    TooManyRequest(
        DrawableIds.fr_result_error_product_mismatch,
        StringIds.fr_barcode_too_many_request_error_title,
        StringIds.fr_barcode_too_many_request_error_desc
    ),
    /**
     * UnknownError and NoError reuse the icon and texts of BarcodeNotFound, so all three look the
     * same on screen.
     */
    UnknownError(
        DrawableIds.fr_result_error_barcode_scan,
        StringIds.fr_barcode_not_found,
        StringIds.fr_error_barcode_empty
    ),
    /**
     * CreditError is the only constant that uses the info-rights icon and texts.
     */
    CreditError(
        DrawableIds.fr_info_rights_top_icon,
        StringIds.fr_info_rights_title,
        StringIds.fr_info_rights_desc
    ),
    NoError(
        DrawableIds.fr_result_error_barcode_scan,
        StringIds.fr_barcode_not_found,
        StringIds.fr_error_barcode_empty
    );

    companion object {
        /**
         * Only 401, 404 and 429 have their own branches. Every other code, such as 403 or 500,
         * maps to ProductNotFound.
         */
        fun fromHttpCode(code: Int) = when(code) {
            401 -> Authentication
            // A 404 is shown as ProductMismatch, so ProductNotFound is reached only through the
            // else branch.
            404 -> ProductMismatch
            429 -> TooManyRequest
            else -> ProductNotFound
        }
    }
}
