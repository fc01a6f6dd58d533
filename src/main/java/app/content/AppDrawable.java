/*
 * Copies drawable ids from res.R into app.content so that callers there need not import it; each
 * field equals its res.R counterpart, and no instances can be made.
 */
package app.content;

import res.R;

/**
 * Drawables of the halal scanner.
 */
public final class AppDrawable {
    /**
     * Each of the four statuses, halal, haram, mushbooh and unknown, has a plain icon and a _white
     * one.
     */
    public static final int hh_ic_halal = R.drawable.hh_ic_halal;
    public static final int hh_ic_halal_white = R.drawable.hh_ic_halal_white;
    public static final int hh_ic_haram = R.drawable.hh_ic_haram;
    public static final int hh_ic_haram_white = R.drawable.hh_ic_haram_white;
    public static final int hh_ic_mushbooh = R.drawable.hh_ic_mushbooh;
    public static final int hh_ic_mushbooh_white = R.drawable.hh_ic_mushbooh_white;
    public static final int hh_ic_unknown = R.drawable.hh_ic_unknown;
    public static final int hh_ic_unknown_white = R.drawable.hh_ic_unknown_white;
    public static final int hh_permission_gallery = R.drawable.hh_permission_gallery;
    public static final int hh_result_error_product_mismatch = R.drawable.hh_result_error_product_mismatch;
    public static final int hh_result_error_product_not_found = R.drawable.hh_result_error_product_not_found;
    /**
     * Three tutorial images, numbered like the tutorial title and description strings in
     * AppString.
     */
    public static final int hh_tut_1 = R.drawable.hh_tut_1;
    public static final int hh_tut_2 = R.drawable.hh_tut_2;
    public static final int hh_tut_3 = R.drawable.hh_tut_3;

    private AppDrawable() { }
}
