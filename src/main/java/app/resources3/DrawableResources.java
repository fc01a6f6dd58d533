/*
 * Maps names to fixed integer codes as a flat table of public static int fields, which callers
 * read or assign directly by class name. There are no methods and no lookup logic, so the field
 * list is the whole contract. The fields run in alphabetical order by name, and each value is
 * larger than the one before it, so no two fields share a value.
 */
package app.resources3;

/**
 * Being abstract with no declared constructor, the class cannot be instantiated with new. It is
 * used only through its static fields. Because none of the fields is final, none is a compile-time
 * constant. Each read goes to the field at run time rather than being copied into the reading
 * class, so an assignment elsewhere is seen by every later reader.
 */
public abstract class DrawableResources {
    /**
     * The first run of values is contiguous: the 79 fields from here down to abc_vector_test go up
     * by exactly one each, from 2131165293 to 2131165371.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165293;
    public static int abc_action_bar_item_background_material = 2131165294;
    public static int abc_btn_borderless_material = 2131165295;
    public static int abc_btn_check_material = 2131165296;
    public static int abc_btn_check_material_anim = 2131165297;
    public static int abc_btn_check_to_on_mtrl_000 = 2131165298;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165299;
    public static int abc_btn_colored_material = 2131165300;
    public static int abc_btn_default_mtrl_shape = 2131165301;
    public static int abc_btn_radio_material = 2131165302;
    public static int abc_btn_radio_material_anim = 2131165303;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165304;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165305;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165306;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165307;
    public static int abc_cab_background_internal_bg = 2131165308;
    public static int abc_cab_background_top_material = 2131165309;
    public static int abc_cab_background_top_mtrl_alpha = 2131165310;
    public static int abc_control_background_material = 2131165311;
    public static int abc_dialog_material_background = 2131165312;
    public static int abc_edit_text_material = 2131165313;
    public static int abc_ic_ab_back_material = 2131165314;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165315;
    public static int abc_ic_clear_material = 2131165316;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165317;
    public static int abc_ic_go_search_api_material = 2131165318;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165319;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165320;
    public static int abc_ic_menu_overflow_material = 2131165321;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165322;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165323;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165324;
    public static int abc_ic_search_api_material = 2131165325;
    public static int abc_ic_voice_search_api_material = 2131165326;
    public static int abc_item_background_holo_dark = 2131165327;
    public static int abc_item_background_holo_light = 2131165328;
    public static int abc_list_divider_material = 2131165329;
    public static int abc_list_divider_mtrl_alpha = 2131165330;
    public static int abc_list_focused_holo = 2131165331;
    public static int abc_list_longpressed_holo = 2131165332;
    public static int abc_list_pressed_holo_dark = 2131165333;
    public static int abc_list_pressed_holo_light = 2131165334;
    public static int abc_list_selector_background_transition_holo_dark = 2131165335;
    public static int abc_list_selector_background_transition_holo_light = 2131165336;
    public static int abc_list_selector_disabled_holo_dark = 2131165337;
    public static int abc_list_selector_disabled_holo_light = 2131165338;
    public static int abc_list_selector_holo_dark = 2131165339;
    public static int abc_list_selector_holo_light = 2131165340;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165341;
    public static int abc_popup_background_mtrl_mult = 2131165342;
    public static int abc_ratingbar_indicator_material = 2131165343;
    public static int abc_ratingbar_material = 2131165344;
    public static int abc_ratingbar_small_material = 2131165345;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165346;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165347;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165348;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165349;
    public static int abc_scrubber_track_mtrl_alpha = 2131165350;
    public static int abc_seekbar_thumb_material = 2131165351;
    public static int abc_seekbar_tick_mark_material = 2131165352;
    public static int abc_seekbar_track_material = 2131165353;
    /**
     * Since these fields are not final, a switch cannot use them as case labels. Code that
     * branches on one of these values must compare with if and equals tests instead.
     */
    public static int abc_spinner_mtrl_am_alpha = 2131165354;
    public static int abc_spinner_textfield_background_material = 2131165355;
    public static int abc_star_black_48dp = 2131165356;
    public static int abc_star_half_black_48dp = 2131165357;
    public static int abc_switch_thumb_material = 2131165358;
    public static int abc_switch_track_mtrl_alpha = 2131165359;
    public static int abc_tab_indicator_material = 2131165360;
    public static int abc_tab_indicator_mtrl_alpha = 2131165361;
    public static int abc_text_cursor_material = 2131165362;
    public static int abc_text_select_handle_left_mtrl = 2131165363;
    public static int abc_text_select_handle_middle_mtrl = 2131165364;
    public static int abc_text_select_handle_right_mtrl = 2131165365;
    public static int abc_textfield_activated_mtrl_alpha = 2131165366;
    public static int abc_textfield_default_mtrl_alpha = 2131165367;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165368;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165369;
    public static int abc_textfield_search_material = 2131165370;
    public static int abc_vector_test = 2131165371;
    /**
     * The values jump here from 2131165371 to 2131165409, a step of 38. The 37 numbers in between
     * belong to no field of this class, so code must not assume that every number in the overall
     * range maps to a name.
     */
    public static int avd_hide_password = 2131165409;
    public static int avd_show_password = 2131165410;
    /**
     * These four fields are again consecutive, 2131165424 through 2131165427, after a gap of 13
     * from avd_show_password.
     */
    public static int btn_checkbox_checked_mtrl = 2131165424;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165425;
    public static int btn_checkbox_unchecked_mtrl = 2131165426;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165427;
    /**
     * This group of four runs from 2131165441 to 2131165444. A field added to it must keep the
     * rising order, or the rule that values rise with the names no longer holds.
     */
    public static int btn_radio_off_mtrl = 2131165441;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165442;
    public static int btn_radio_on_mtrl = 2131165443;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165444;
    /**
     * The five fields from here to design_snackbar_background hold 2131165483 through 2131165487
     * without a gap.
     */
    public static int design_fab_background = 2131165483;
    public static int design_ic_visibility = 2131165484;
    public static int design_ic_visibility_off = 2131165485;
    public static int design_password_eye = 2131165486;
    public static int design_snackbar_background = 2131165487;
    /**
     * From here the steps are uneven: 2131165853, then 865, 867 and 884 in the last three digits.
     * Neighbouring fields therefore cannot be found by adding one to a known value.
     */
    public static int ic_arrow_back_black_24 = 2131165853;
    public static int ic_clear_black_24 = 2131165865;
    public static int ic_clock_black_24dp = 2131165867;
    public static int ic_keyboard_black_24dp = 2131165884;
    /**
     * The three fields starting here take 2131165890 to 2131165892. The next group starts at 894,
     * which leaves 893 unassigned in this class.
     */
    public static int ic_m3_chip_check = 2131165890;
    public static int ic_m3_chip_checked_circle = 2131165891;
    public static int ic_m3_chip_close = 2131165892;
    public static int ic_mtrl_checked_circle = 2131165894;
    public static int ic_mtrl_chip_checked_black = 2131165895;
    public static int ic_mtrl_chip_checked_circle = 2131165896;
    public static int ic_mtrl_chip_close_circle = 2131165897;
    public static int ic_search_black_24 = 2131165910;
    /**
     * A contiguous block of 21 fields starts here, from 2131165959 to 2131165979 at
     * material_ic_menu_arrow_up_black_24dp.
     */
    public static int m3_avd_hide_password = 2131165959;
    public static int m3_avd_show_password = 2131165960;
    public static int m3_bottom_sheet_drag_handle = 2131165961;
    public static int m3_password_eye = 2131165962;
    public static int m3_popupmenu_background_overlay = 2131165963;
    public static int m3_radiobutton_ripple = 2131165964;
    public static int m3_selection_control_ripple = 2131165965;
    public static int m3_tabs_background = 2131165966;
    public static int m3_tabs_line_indicator = 2131165967;
    public static int m3_tabs_rounded_line_indicator = 2131165968;
    public static int m3_tabs_transparent_background = 2131165969;
    public static int material_cursor_drawable = 2131165970;
    public static int material_ic_calendar_black_24dp = 2131165971;
    public static int material_ic_clear_black_24dp = 2131165972;
    public static int material_ic_edit_black_24dp = 2131165973;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165974;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131165975;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165976;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165977;
    public static int material_ic_menu_arrow_down_black_24dp = 2131165978;
    public static int material_ic_menu_arrow_up_black_24dp = 2131165979;
    /**
     * The 38 fields from here to navigation_empty_icon form the longest unbroken run: 2131166135
     * plus 37 gives 2131166172.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131166135;
    public static int mtrl_checkbox_button = 2131166136;
    public static int mtrl_checkbox_button_checked_unchecked = 2131166137;
    public static int mtrl_checkbox_button_icon = 2131166138;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131166139;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131166140;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131166141;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131166142;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131166143;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131166144;
    public static int mtrl_checkbox_button_unchecked_checked = 2131166145;
    public static int mtrl_dialog_background = 2131166146;
    public static int mtrl_dropdown_arrow = 2131166147;
    public static int mtrl_ic_arrow_drop_down = 2131166148;
    public static int mtrl_ic_arrow_drop_up = 2131166149;
    public static int mtrl_ic_cancel = 2131166150;
    public static int mtrl_ic_check_mark = 2131166151;
    public static int mtrl_ic_checkbox_checked = 2131166152;
    public static int mtrl_ic_checkbox_unchecked = 2131166153;
    public static int mtrl_ic_error = 2131166154;
    public static int mtrl_ic_indeterminate = 2131166155;
    public static int mtrl_navigation_bar_item_background = 2131166156;
    public static int mtrl_popupmenu_background = 2131166157;
    public static int mtrl_popupmenu_background_overlay = 2131166158;
    public static int mtrl_switch_thumb = 2131166159;
    public static int mtrl_switch_thumb_checked = 2131166160;
    public static int mtrl_switch_thumb_checked_pressed = 2131166161;
    public static int mtrl_switch_thumb_checked_unchecked = 2131166162;
    public static int mtrl_switch_thumb_pressed = 2131166163;
    public static int mtrl_switch_thumb_pressed_checked = 2131166164;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131166165;
    public static int mtrl_switch_thumb_unchecked = 2131166166;
    public static int mtrl_switch_thumb_unchecked_checked = 2131166167;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131166168;
    public static int mtrl_switch_track = 2131166169;
    public static int mtrl_switch_track_decoration = 2131166170;
    public static int mtrl_tabs_default_indicator = 2131166171;
    public static int navigation_empty_icon = 2131166172;
    /**
     * Each of the two notification groups skips one number before it starts. This group skips
     * 2131166173 and starts at 174, and notification_template_icon_bg later skips 182 and starts
     * at 183.
     */
    public static int notification_action_background = 2131166174;
    public static int notification_bg = 2131166175;
    public static int notification_bg_low = 2131166176;
    public static int notification_bg_low_normal = 2131166177;
    public static int notification_bg_low_pressed = 2131166178;
    public static int notification_bg_normal = 2131166179;
    public static int notification_bg_normal_pressed = 2131166180;
    public static int notification_icon_background = 2131166181;
    public static int notification_template_icon_bg = 2131166183;
    public static int notification_template_icon_low_bg = 2131166184;
    public static int notification_tile_bg = 2131166185;
    public static int notify_panel_notification_icon_bg = 2131166186;
    /**
     * The last three fields hold 2131166251 to 2131166253. tooltip_frame_light carries the largest
     * value in the class, which is still below Integer.MAX_VALUE, so every value fits in an int.
     */
    public static int test_level_drawable = 2131166251;
    public static int tooltip_frame_dark = 2131166252;
    public static int tooltip_frame_light = 2131166253;
}
