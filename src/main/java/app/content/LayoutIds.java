/*
 * Copies halal-scanner layout ids from res.R into app.content, where DataBinderMapperImpl compares
 * them with each incoming layout id; no instances can be made.
 */
package app.content;

import res.R;

/**
 * Layouts of the halal scanner.
 */
public final class LayoutIds {
    /**
     * All seventeen fields have a branch in DataBinderMapperImpl; a new layout needs both a field
     * here and a branch there, or its lookup returns null.
     */
    public static final int h_activity_halal = R.layout.h_activity_halal;
    public static final int h_content_halal = R.layout.h_content_halal;
    public static final int h_dialog_check_image = R.layout.h_dialog_check_image;
    public static final int h_dialog_product_status_info = R.layout.h_dialog_product_status_info;
    public static final int h_error_layout = R.layout.h_error_layout;
    public static final int h_fragment_camera = R.layout.h_fragment_camera;
    public static final int h_fragment_crop = R.layout.h_fragment_crop;
    public static final int h_fragment_home = R.layout.h_fragment_home;
    public static final int h_fragment_result = R.layout.h_fragment_result;
    public static final int h_fragment_source = R.layout.h_fragment_source;
    public static final int h_home_no_item_found = R.layout.h_home_no_item_found;
    public static final int h_item_e_code = R.layout.h_item_e_code;
    public static final int h_item_slider = R.layout.h_item_slider;
    public static final int h_permission_dialog = R.layout.h_permission_dialog;
    /**
     * The mapper pairs this layout with app.databinding.ProductDetailBindingImpl.
     */
    public static final int h_result_success = R.layout.h_result_success;
    public static final int h_tutorial_activity = R.layout.h_tutorial_activity;
    public static final int h_tutorial_item = R.layout.h_tutorial_item;

    private LayoutIds() { }
}
