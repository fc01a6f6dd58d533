/*
 * Copies string ids from res.R into app.content, each field equal to its res.R counterpart, and
 * allows no instances.
 */
package app.content;

import res.R;

/**
 * Strings of the halal scanner.
 */
public final class AppString {
    /**
     * Error messages mostly come as title and description pairs, such as the internet error and
     * the barcode mismatch.
     */
    public static final int hh_barcode_internet_error_desc = R.string.hh_barcode_internet_error_desc;
    public static final int hh_barcode_internet_error_title = R.string.hh_barcode_internet_error_title;
    public static final int hh_barcode_mismatch_error = R.string.hh_barcode_mismatch_error;
    public static final int hh_barcode_mismatch_error_title = R.string.hh_barcode_mismatch_error_title;
    public static final int hh_barcode_not_found = R.string.hh_barcode_not_found;
    public static final int hh_barcode_product_not_found = R.string.hh_barcode_product_not_found;
    public static final int hh_barcode_product_not_found_title = R.string.hh_barcode_product_not_found_title;
    /**
     * The download texts sit together here, next to the error for a missing downloaded file.
     */
    public static final int hh_checking_file = R.string.hh_checking_file;
    public static final int hh_download_success = R.string.hh_download_success;
    public static final int hh_downloading_starting = R.string.hh_downloading_starting;
    public static final int hh_error_barcode_empty = R.string.hh_error_barcode_empty;
    public static final int hh_error_no_downloaded_file = R.string.hh_error_no_downloaded_file;
    /**
     * Each status has a label and a _dialog_desc text, for the same four statuses that AppDrawable
     * has icons for.
     */
    public static final int hh_halal = R.string.hh_halal;
    public static final int hh_halal_dialog_desc = R.string.hh_halal_dialog_desc;
    public static final int hh_haram = R.string.hh_haram;
    public static final int hh_haram_dialog_desc = R.string.hh_haram_dialog_desc;
    public static final int hh_mushbooh = R.string.hh_mushbooh;
    public static final int hh_mushbooh_dialog_desc = R.string.hh_mushbooh_dialog_desc;
    public static final int hh_permission_gallery_desc = R.string.hh_permission_gallery_desc;
    public static final int hh_scanned_barcode = R.string.hh_scanned_barcode;
    public static final int hh_unknown = R.string.hh_unknown;
    public static final int hh_unknown_dialog_desc = R.string.hh_unknown_dialog_desc;
    public static final int hh_unknown_ingredient = R.string.hh_unknown_ingredient;
    /**
     * One title and one description per tutorial page, for three pages, matching hh_tut_1 to
     * hh_tut_3 in AppDrawable.
     */
    public static final int hh_tut1_title = R.string.hh_tut1_title;
    public static final int hh_tut1_desc = R.string.hh_tut1_desc;
    public static final int hh_tut2_title = R.string.hh_tut2_title;
    public static final int hh_tut2_desc = R.string.hh_tut2_desc;
    public static final int hh_tut3_title = R.string.hh_tut3_title;
    public static final int hh_tut3_desc = R.string.hh_tut3_desc;
    /**
     * utils_gallery is the only field without the hh_ prefix, yet it still comes from res.R.
     */
    public static final int utils_gallery = R.string.utils_gallery;

    private AppString() { }
}
