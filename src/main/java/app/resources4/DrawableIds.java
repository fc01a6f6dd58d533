/*
 * Holds named int identifiers for drawables as public static fields, grouped by name prefix, with
 * values rising strictly from the first field to the last, so no two fields share a value. The
 * class is abstract and declares no methods, so it cannot be instantiated directly; callers read
 * its fields as DrawableIds.name. The fields are not final, which means they are not compile-time
 * constants. Each read fetches the field at run time, any code can reassign a field, and no field
 * can serve as a switch case label. All initializers run once when the class is first initialized,
 * and nothing else here holds state or needs calls in a set order.
 */
package app.resources4;

public abstract class DrawableIds {

	/**
	 * The first run has 79 consecutive values, from 2131165293 here to 2131165371 at
	 * abc_vector_test, each one more than the field above it. This run holds every field with the
	 * abc_ prefix, and no field outside it has that prefix.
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
	public static int abc_cab_background_internal_bg =  2131165308;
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
	public static int abc_item_background_holo_light =  2131165328;
	public static int abc_list_divider_material = 2131165329;
	public static int abc_list_divider_mtrl_alpha = 2131165330;
	public static int abc_list_focused_holo = 2131165331;
	public static int abc_list_longpressed_holo =  2131165332;
	public static int abc_list_pressed_holo_dark =  2131165333;
	public static int abc_list_pressed_holo_light =  2131165334;
	public static int abc_list_selector_background_transition_holo_dark = 2131165335;
	public static int abc_list_selector_background_transition_holo_light =  2131165336;
	public static int abc_list_selector_disabled_holo_dark = 2131165337;
	public static int abc_list_selector_disabled_holo_light =  2131165338;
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
	public static int abc_spinner_mtrl_am_alpha = 2131165354;
	public static int abc_spinner_textfield_background_material = 2131165355;
	public static int abc_star_black_48dp = 2131165356;
	public static int abc_star_half_black_48dp =  2131165357;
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
	 * The value jumps from 2131165371 to 2131165409, a difference of 38, so none of the 37 values
	 * in between is assigned by this class. The two avd_ fields then take 2131165409 and
	 * 2131165410.
	 */
	public static int avd_hide_password = 2131165409;
	public static int avd_show_password = 2131165410;
	/**
	 * The four btn_checkbox_ fields run from 2131165424 to 2131165427 with no gap. By name, each
	 * static state, checked and unchecked, sits next to the id for the animation that leaves it.
	 */
	public static int btn_checkbox_checked_mtrl =2131165424;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165425;
	public static int btn_checkbox_unchecked_mtrl = 2131165426;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165427;
	/**
	 * btn_native_bg stands alone at 2131165434, seven above the checkbox run that ends at
	 * 2131165427 and seven below the radio run that starts at 2131165441.
	 */
	public static int btn_native_bg = 2131165434;
	public static int btn_radio_off_mtrl = 2131165441;
	public static int btn_radio_off_to_on_mtrl_animation = 2131165442;
	public static int btn_radio_on_mtrl = 2131165443;
	public static int btn_radio_on_to_off_mtrl_animation = 2131165444;
	public static int button_rect_normal = 2131165449;
	/**
	 * This field is placed by value, not by name: 2131165450 lies between button_rect_normal at
	 * 2131165449 and camera_arrow_right at 2131165452, which keeps the rule that each value
	 * exceeds the one above it.
	 */
	public static int zaltetor_ad_border = 2131165450;
	public static int camera_arrow_right = 2131165452;
	/**
	 * common_full_open_on_phone at 2131165457 starts an unbroken run of 22 fields that ends at
	 * core_update_dialog_bg at 2131165478. By name, the run covers the light, dark, focused,
	 * normal and disabled variants of the sign-in button, as both icon and text.
	 */
	public static int common_full_open_on_phone = 2131165457;
	public static int common_google_signin_btn_icon_dark = 2131165458;
	public static int common_google_signin_btn_icon_dark_focused = 2131165459;
	public static int common_google_signin_btn_icon_dark_normal = 2131165460;
	public static int common_google_signin_btn_icon_dark_normal_background =  2131165461;
	public static int common_google_signin_btn_icon_disabled = 2131165462;
	public static int common_google_signin_btn_icon_light = 2131165463;
	public static int common_google_signin_btn_icon_light_focused = 2131165464;
	public static int common_google_signin_btn_icon_light_normal = 2131165465;
	public static int common_google_signin_btn_icon_light_normal_background = 2131165466;
	public static int common_google_signin_btn_text_dark = 2131165467;
	public static int common_google_signin_btn_text_dark_focused = 2131165468;
	public static int common_google_signin_btn_text_dark_normal = 2131165469;
	public static int common_google_signin_btn_text_dark_normal_background = 2131165470;
	public static int common_google_signin_btn_text_disabled = 2131165471;
	public static int common_google_signin_btn_text_light = 2131165472;
	public static int common_google_signin_btn_text_light_focused = 2131165473;
	public static int common_google_signin_btn_text_light_normal =  2131165474;
	public static int common_google_signin_btn_text_light_normal_background = 2131165475;
	public static int core_default_exit_large = 2131165476;
	public static int core_default_exit_small = 2131165477;
	public static int core_update_dialog_bg =  2131165478;
	/**
	 * default_static_bg at 2131165482 opens a run of six that ends with design_snackbar_background
	 * at 2131165487. dot_background then skips 2131165488 and takes 2131165489.
	 */
	public static int default_static_bg = 2131165482;
	public static int design_fab_background = 2131165483;
	public static int design_ic_visibility = 2131165484;
	public static int design_ic_visibility_off = 2131165485;
	public static int design_password_eye = 2131165486;
	public static int design_snackbar_background = 2131165487;
	public static int dot_background = 2131165489;
	/**
	 * The jump from 2131165489 to 2131165742 is 253, the largest gap in the class. The fr_ prefix
	 * then fills 31 consecutive values, from 2131165742 to 2131165772, and by name these cover
	 * camera, scan-error, info-dialog, result and search drawables.
	 */
	public static int fr_barcode_scan_error_dialog_bg = 2131165742;
	public static int fr_barcode_scan_error_dialog_top_icon =  2131165743;
	public static int fr_bg_cam = 2131165744;
	public static int fr_btn_credit = 2131165745;
	public static int fr_btn_scan_again = 2131165746;
	public static int fr_camera_ic_camera = 2131165747;
	public static int fr_camera_ic_flash = 2131165748;
	public static int fr_camera_ic_flash_off = 2131165749;
	public static int fr_camera_ic_gallery = 2131165750;
	public static int fr_camera_ic_type_barcode = 2131165751;
	public static int fr_camera_top_bg = 2131165752;
	public static int fr_camera_type_barcode_box = 2131165753;
	public static int fr_ic_back = 2131165754;
	public static int fr_ic_camera = 2131165755;
	public static int fr_ic_gallery = 2131165756;
	public static int fr_ic_search = 2131165757;
	public static int fr_info_cancel = 2131165758;
	public static int fr_info_continue = 2131165759;
	public static int fr_info_dialog_bg = 2131165760;
	public static int fr_info_rights_top_icon = 2131165761;
	public static int fr_info_top_icon =  2131165762;
	public static int fr_result_arrow_left = 2131165763;
	public static int fr_result_arrow_right = 2131165764;
	public static int fr_result_error_barcode_scan = 2131165765;
	public static int fr_result_error_product_mismatch = 2131165766;
	public static int fr_result_error_product_not_found = 2131165767;
	public static int fr_result_item_offers_bg = 2131165768;
	public static int fr_result_slider_bg = 2131165769;
	public static int fr_search_box = 2131165770;
	public static int fr_search_btn_bg = 2131165771;
	public static int fr_share = 2131165772;
	/**
	 * The googleg_ pair follows the fr_ run with no gap, at 2131165773 and 2131165774, even though
	 * its prefix is different.
	 */
	public static int googleg_disabled_color_18 = 2131165773;
	public static int googleg_standard_color_18 = 2131165774;
	/**
	 * home_img jumps 73 to reach 2131165847. In the ic_ group that follows, neighbouring fields do
	 * not always differ by one. For example, ic_arrow_down at 2131165854 is followed by
	 * ic_call_answer at 2131165857.
	 */
	public static int home_img = 2131165847;
	public static int ic_android_black = 2131165852;
	public static int ic_arrow_back_black_24 = 2131165853;
	public static int ic_arrow_down = 2131165854;
	/**
	 * The six ic_call_ ids are consecutive, from 2131165857 to 2131165862. Each answer and decline
	 * icon is paired with a _low variant by name.
	 */
	public static int ic_call_answer = 2131165857;
	public static int ic_call_answer_low = 2131165858;
	public static int ic_call_answer_video =  2131165859  ;
	public static int ic_call_answer_video_low = 2131165860;
	public static int ic_call_decline = 2131165861;
	public static int ic_call_decline_low =  2131165862;
	public static int ic_check_close = 2131165863;
	public static int ic_check_image = 2131165864;
	public static int ic_clear_black_24 = 2131165865;
	/**
	 * ic_clock_black_24dp skips one value to reach 2131165867. ic_home_source_bg then jumps from
	 * 2131165867 to 2131165882, leaving 14 values unassigned.
	 */
	public static int ic_clock_black_24dp = 2131165867;
	public static int ic_home_source_bg = 2131165882;
	public static int ic_keyboard_black_24dp = 2131165884;
	/**
	 * The chip and checked-circle ids run from 2131165890 to 2131165897 with a single gap at
	 * 2131165893. ic_scanarea then jumps to 2131165909.
	 */
	public static int ic_m3_chip_check = 2131165890;
	public static int ic_m3_chip_checked_circle = 2131165891;
	public static int ic_m3_chip_close = 2131165892;
	public static int ic_mtrl_checked_circle = 2131165894;
	public static int ic_mtrl_chip_checked_black = 2131165895;
	public static int ic_mtrl_chip_checked_circle = 2131165896;
	public static int ic_mtrl_chip_close_circle  =  2131165897;
	public static int ic_scanarea = 2131165909;
	public static int ic_search_black_24 = 2131165910;
	/**
	 * The m3_ and material_ fields form one unbroken run of 21 values. It runs from 2131165959 at
	 * m3_avd_hide_password to 2131165979 at material_ic_menu_arrow_up_black_24dp.
	 */
	public static int m3_avd_hide_password = 2131165959;
	public static int m3_avd_show_password = 2131165960;
	public static int m3_bottom_sheet_drag_handle = 2131165961;
	public static int m3_password_eye = 2131165962;
	public static int m3_popupmenu_background_overlay = 2131165963;
	public static int m3_radiobutton_ripple = 2131165964;
	public static int m3_selection_control_ripple = 2131165965;
	public static int m3_tabs_background = 2131165966;
	public static int  m3_tabs_line_indicator = 2131165967;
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
	 * met_ic_clear jumps 155, from 2131165979 to 2131166134. The mtrl_ fields then continue one by
	 * one to mtrl_tabs_default_indicator at 2131166171, followed by navigation_empty_icon at
	 * 2131166172: 39 consecutive values in all.
	 */
	public static int met_ic_clear = 2131166134;
	public static int mtrl_bottomsheet_drag_handle = 2131166135;
	public static int mtrl_checkbox_button = 2131166136;
	public static int mtrl_checkbox_button_checked_unchecked =  2131166137;
	public static int mtrl_checkbox_button_icon = 2131166138;
	/**
	 * The six icon transition ids cover every ordered pair of the states checked, unchecked and
	 * indeterminate. The matching single-state icons appear further down as
	 * mtrl_ic_checkbox_checked, mtrl_ic_checkbox_unchecked and mtrl_ic_indeterminate.
	 */
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131166139;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131166140;
	public static int mtrl_checkbox_button_icon_indeterminate_checked =  2131166141;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked =  2131166142;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131166143;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131166144;
	public static int mtrl_checkbox_button_unchecked_checked =  2131166145;
	public static int mtrl_dialog_background = 2131166146;
	public static int mtrl_dropdown_arrow = 2131166147;
	public static int mtrl_ic_arrow_drop_down = 2131166148;
	public static int mtrl_ic_arrow_drop_up = 2131166149;
	public static int mtrl_ic_cancel =  2131166150;
	public static int mtrl_ic_check_mark = 2131166151;
	public static int mtrl_ic_checkbox_checked = 2131166152;
	public static int mtrl_ic_checkbox_unchecked = 2131166153;
	public static int mtrl_ic_error = 2131166154;
	public static int mtrl_ic_indeterminate = 2131166155;
	public static int mtrl_navigation_bar_item_background =  2131166156;
	public static int mtrl_popupmenu_background = 2131166157;
	public static int mtrl_popupmenu_background_overlay =  2131166158;
	/**
	 * By name, the switch thumb ids cover the states checked, pressed and unchecked and all six
	 * ordered transitions among them. They fill the run from 2131166159 to 2131166168 with no gap,
	 * and the two track ids follow.
	 */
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
	public static int mtrl_tabs_default_indicator =  2131166171;
	public static int navigation_empty_icon = 2131166172;
	/**
	 * The notification_ and notify_ fields skip 2131166173 and then run 13 in a row, from
	 * 2131166174 to 2131166186.
	 */
	public static int notification_action_background = 2131166174;
	public static int notification_bg = 2131166175;
	public static int notification_bg_low = 2131166176;
	public static int notification_bg_low_normal = 2131166177;
	public static int notification_bg_low_pressed = 2131166178;
	public static int notification_bg_normal = 2131166179;
	public static int notification_bg_normal_pressed = 2131166180;
	public static int notification_icon_background = 2131166181;
	public static int notification_oversize_large_icon_bg = 2131166182;
	public static int notification_template_icon_bg = 2131166183;
	public static int notification_template_icon_low_bg = 2131166184;
	public static int notification_tile_bg = 2131166185;
	public static int notify_panel_notification_icon_bg =  2131166186;
	/**
	 * The spring_dot_ pair at 2131166245 and 2131166246 follows a jump of 59. test_level_drawable
	 * then skips four values to reach 2131166251, and the two tooltip ids take the next two
	 * values.
	 */
	public static int spring_dot_background = 2131166245;
	public static int spring_dot_stroke_background = 2131166246;
	public static int test_level_drawable = 2131166251;
	public static int tooltip_frame_dark = 2131166252;
	public static int tooltip_frame_light = 2131166253;
	/**
	 * The last pair jumps 195 to 2131166448 and 2131166449, the highest values in the class. A new
	 * field placed after them keeps the ascending order only if its value is above 2131166449.
	 */
	public static int worm_dot_background = 2131166448;
	public static int worm_dot_stroke_background = 2131166449;

}
