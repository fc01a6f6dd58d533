/*
 * Pairs each scan-result error kind with three resource ids: a top icon, a title string and a
 * description string. The ids are fixed at construction and read back through the getters, and
 * getEntries exposes every constant as one shared list.
 */
package com.rentenix.model;

import androidx.annotation.Keep;

import app.content.AppDrawable;
import app.content.AppString;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ErrorType {
    BarcodeNotFound(AppDrawable.hh_result_error_product_not_found, AppString.hh_barcode_not_found, AppString.hh_error_barcode_empty),
    ProductNotFound(AppDrawable.hh_result_error_product_not_found, AppString.hh_barcode_product_not_found_title, AppString.hh_barcode_product_not_found),
    ProductMismatch(AppDrawable.hh_result_error_product_mismatch, AppString.hh_barcode_mismatch_error_title, AppString.hh_barcode_mismatch_error),
    InternetError(AppDrawable.hh_result_error_product_mismatch, AppString.hh_barcode_internet_error_title, AppString.hh_barcode_internet_error_desc),
    /**
     * UnknownError and NoError carry the same three ids as BarcodeNotFound, so a screen drawing
     * any of them from these getters shows identical content.
     */
    UnknownError(AppDrawable.hh_result_error_product_not_found, AppString.hh_barcode_not_found, AppString.hh_error_barcode_empty),
    NoError(AppDrawable.hh_result_error_product_not_found, AppString.hh_barcode_not_found, AppString.hh_error_barcode_empty);

    /**
     * Built once from values(), which copies the array on every call, so getEntries hands out the
     * same list each time.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int topIcon;

    private final int title;

    private final int desc;

    ErrorType(
            int topIcon,
            int title,
            int desc) {
        this.topIcon = topIcon;
        this.title = title;
        this.desc = desc;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getDesc() {
        return desc;
    }

    public final int getTitle() {
        return title;
    }

    public final int getTopIcon() {
        return topIcon;
    }
}
