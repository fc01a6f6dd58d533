/*
 * Maps names to integer identifiers through public static int fields of one abstract class. There
 * are no methods, so all use comes down to reading or writing these fields. A caller names a
 * field, such as ResourceIds.btnCapture, and gets the int it holds at that moment. All values are
 * assigned during static initialization in declaration order, and they rise strictly from the
 * first field to the last, so no two fields share a value. The fields are not final, so any code
 * with access can overwrite one at run time, and every later reader sees the new number.
 */
package app.content;

/**
 * Abstract only blocks direct construction with new. Nothing here needs an instance, because all
 * state is static and shared through the class itself. The first read of any field triggers class
 * initialization, which stores all 639 values before that read completes, so a reader does not see
 * the default zero in place of an assigned value.
 */
public abstract class ResourceIds {
	/**
	 * Fields are ordered by the character codes of their names, which puts upper-case initials
	 * ahead of every lower-case one, and the values climb in the same order: BOTTOM_END holds
	 * 2131296262 and BOTTOM_START, next in line, holds 2131296263. A field added later keeps both
	 * orders only if its value lies strictly between those of its alphabetical neighbours.
	 */
	public static int BOTTOM_END = 2131296262;
	public static int BOTTOM_START = 2131296263;
	/**
	 * These are not final constant variables, so javac neither accepts them as case labels in a
	 * switch nor copies their values into the classes that read them. Compare them with if and ==,
	 * and expect a changed value here to reach other classes without recompiling those classes.
	 */
	public static int CropOverlayView = 2131296269;
	public static int CropProgressBar = 2131296270;
	/**
	 * Neighbouring values need not be adjacent. CropProgressBar holds 2131296270 and
	 * ImageView_image holds 2131296289, a step of 19, so no field's value can be worked out from
	 * the field before it.
	 */
	public static int ImageView_image = 2131296289;
	public static int NO_DEBUG = 2131296308;
	public static int SHOW_ALL = 2131296321;
	public static int SHOW_PATH = 2131296322;
	public static int SHOW_PROGRESS = 2131296323;
	public static int TOP_END = 2131296338;
	public static int TOP_START = 2131296339;
	/**
	 * The nine about* fields that have an upper-case letter right after about run without a hole
	 * from 2131296350 to 2131296358. about_libraries follows at 2131296359 because the
	 * underscore's code is higher than any upper-case letter's but lower than any lower-case
	 * letter's.
	 */
	public static int aboutDescription = 2131296350;
	public static int aboutDivider = 2131296351;
	public static int aboutIcon = 2131296352;
	public static int aboutName = 2131296353;
	public static int aboutSpecial1 = 2131296354;
	public static int aboutSpecial2 = 2131296355;
	public static int aboutSpecial3 = 2131296356;
	public static int aboutSpecialContainer = 2131296357;
	public static int aboutVersion = 2131296358;
	public static int about_libraries = 2131296359;
	public static int about_libraries_dest = 2131296360;
	public static int accelerate = 2131296361;
	public static int accessibility_action_clickable_span = 2131296362;
	/**
	 * The numbered custom actions are sorted by their names as text, not by their numbers: _0
	 * holds 2131296363, _1 holds 2131296364, _10 holds 2131296365, and _2 only appears at
	 * 2131296375. The 32 fields _0 to _31 fill 2131296363 through 2131296394 with no hole, but the
	 * value for action n is not the value of _0 plus n, so each must be read by its name.
	 */
	public static int accessibility_custom_action_0 = 2131296363;
	public static int accessibility_custom_action_1 = 2131296364;
	public static int accessibility_custom_action_10 = 2131296365;
	public static int accessibility_custom_action_11 = 2131296366;
	public static int accessibility_custom_action_12 = 2131296367;
	public static int accessibility_custom_action_13 = 2131296368;
	public static int accessibility_custom_action_14 = 2131296369;
	public static int accessibility_custom_action_15 = 2131296370;
	public static int accessibility_custom_action_16 = 2131296371;
	public static int accessibility_custom_action_17 = 2131296372;
	public static int accessibility_custom_action_18 = 2131296373;
	public static int accessibility_custom_action_19 = 2131296374;
	public static int accessibility_custom_action_2 = 2131296375;
	public static int accessibility_custom_action_20 = 2131296376;
	public static int accessibility_custom_action_21 = 2131296377;
	public static int accessibility_custom_action_22 = 2131296378;
	public static int accessibility_custom_action_23 = 2131296379;
	public static int accessibility_custom_action_24 = 2131296380;
	public static int accessibility_custom_action_25 = 2131296381;
	public static int accessibility_custom_action_26 = 2131296382;
	public static int accessibility_custom_action_27 = 2131296383;
	public static int accessibility_custom_action_28 = 2131296384;
	public static int accessibility_custom_action_29 = 2131296385;
	public static int accessibility_custom_action_3 = 2131296386;
	public static int accessibility_custom_action_30 = 2131296387;
	public static int accessibility_custom_action_31 = 2131296388;
	public static int accessibility_custom_action_4 = 2131296389;
	public static int accessibility_custom_action_5 = 2131296390;
	public static int accessibility_custom_action_6 = 2131296391;
	public static int accessibility_custom_action_7 = 2131296392;
	public static int accessibility_custom_action_8 = 2131296393;
	public static int accessibility_custom_action_9 = 2131296394;
	/**
	 * action0 comes before actionDown because digits sort before letters. The action_bar fields,
	 * 2131296399 to 2131296405, come after actionUp because the underscore sorts after upper-case
	 * letters. The run then breaks, and no field in this class holds 2131296406 to 2131296408.
	 */
	public static int action0 = 2131296395;
	public static int actionDown = 2131296396;
	public static int actionDownUp = 2131296397;
	public static int actionUp = 2131296398;
	public static int action_bar = 2131296399;
	public static int action_bar_activity_content = 2131296400;
	public static int action_bar_container = 2131296401;
	public static int action_bar_root = 2131296402;
	public static int action_bar_spinner = 2131296403;
	public static int action_bar_subtitle = 2131296404;
	public static int action_bar_title = 2131296405;
	/**
	 * Names of the form action_X_to_Y reuse other names from this table, such as cameraFragment
	 * (2131296624) and cropFragment (2131296681), yet this field's own value, 2131296409, has no
	 * arithmetic relation to either, and the class stores no link between them.
	 */
	public static int action_cameraFragment_to_cropFragment = 2131296409;
	public static int action_cameraFragment_to_resultFragment = 2131296410;
	public static int action_container = 2131296411;
	public static int action_context_bar = 2131296412;
	public static int action_cropFragment_to_resultFragment = 2131296413;
	public static int action_divider = 2131296414;
	public static int action_homeFragment_to_sourceFragment = 2131296421;
	public static int action_image = 2131296422;
	public static int action_menu_divider = 2131296423;
	public static int action_menu_presenter = 2131296424;
	public static int action_menu_search = 2131296425;
	public static int action_mode_bar = 2131296426;
	public static int action_mode_bar_stub = 2131296427;
	public static int action_mode_close_button = 2131296428;
	/**
	 * The seven action_*_to_* fields are spread over 2131296409 to 2131296436 among unrelated
	 * names, so they do not form one block. This one, at 2131296432, follows
	 * action_mode_close_button at 2131296428, and nothing here holds 2131296429 to 2131296431.
	 */
	public static int action_resultFragment_to_sourceFragment = 2131296432;
	public static int action_sourceFragment_to_cameraFragment = 2131296435;
	public static int action_sourceFragment_to_cropFragment = 2131296436;
	public static int action_text = 2131296437;
	public static int actions = 2131296438;
	public static int activity_chooser_view_content = 2131296439;
	/**
	 * The ad_* group has holes inside it: ad_call_to_action holds 2131296445 and ad_headline holds
	 * 2131296450, so a number such as 2131296447 matches no field even though it lies inside the
	 * group's range.
	 */
	public static int ad_app_icon = 2131296441;
	public static int ad_attribution = 2131296442;
	public static int ad_back = 2131296443;
	public static int ad_body = 2131296444;
	public static int ad_call_to_action = 2131296445;
	public static int ad_headline = 2131296450;
	public static int ad_image = 2131296451;
	public static int ad_privacy_icon = 2131296454;
	/**
	 * add and addLay hold the consecutive values 2131296461 and 2131296462, because the shorter
	 * name sorts first when one name is a prefix of the other.
	 */
	public static int add = 2131296461;
	public static int addLay = 2131296462;
	public static int adjust_height = 2131296464;
	public static int adjust_width = 2131296465;
	public static int alertTitle = 2131296471;
	public static int aligned = 2131296472;
	public static int allStates = 2131296474;
	public static int animateToEnd = 2131296489;
	public static int animateToStart = 2131296490;
	public static int antiClockwise = 2131296491;
	public static int anticipate = 2131296492;
	public static int arc = 2131296505;
	public static int asConfigured = 2131296510;
	public static int async = 2131296511;
	public static int auto = 2131296512;
	public static int autoComplete = 2131296513;
	public static int autoCompleteToEnd = 2131296514;
	public static int autoCompleteToStart = 2131296515;
	public static int barrier = 2131296525;
	public static int baseline = 2131296526;
	public static int bestChoice = 2131296529;
	public static int bg = 2131296530;
	public static int bgBottom = 2131296531;
	public static int blocking = 2131296534;
	public static int bottom = 2131296536;
	public static int bottom_bar = 2131296539;
	public static int bottom_to_top = 2131296540;
	public static int bounce = 2131296541;
	/**
	 * The btn* fields span 2131296551 to 2131296611 with uneven steps, for example btnHalal at
	 * 2131296575 and btnHaram at 2131296577. Code that maps a value back to a button therefore has
	 * to compare against each field rather than compute an offset from btnAllow.
	 */
	public static int btnAllow = 2131296551;
	public static int btnBack = 2131296552;
	public static int btnCamera = 2131296553;
	public static int btnCameraChange = 2131296554;
	public static int btnCancel = 2131296555;
	public static int btnCapture = 2131296557;
	public static int btnClose = 2131296558;
	public static int btnContinue = 2131296560;
	public static int btnCrop = 2131296563;
	public static int btnDismiss = 2131296567;
	public static int btnFlash = 2131296571;
	public static int btnGallery = 2131296573;
	public static int btnHalal = 2131296575;
	public static int btnHaram = 2131296577;
	public static int btnHome = 2131296579;
	public static int btnLeftArrow = 2131296581;
	public static int btnMushbooh = 2131296587;
	public static int btnNext = 2131296588;
	public static int btnRetake = 2131296597;
	public static int btnRightArrow = 2131296598;
	public static int btnScanAgain = 2131296601;
	public static int btnUnknown = 2131296609;
	public static int btnUpdate = 2131296610;
	public static int btnZoom = 2131296611;
	/**
	 * btn_scan_barcode, at 2131296612, follows btnZoom at 2131296611 because the underscore's code
	 * is higher than that of Z. For this reason underscore names come after all camelCase names
	 * that share their prefix.
	 */
	public static int btn_scan_barcode = 2131296612;
	public static int btn_scan_ingredients = 2131296613;
	public static int btn_status = 2131296614;
	public static int buttonPanel = 2131296618;
	public static int callMeasure = 2131296622;
	public static int cameraFragment = 2131296624;
	public static int cancel_action = 2131296625;
	public static int cancel_button = 2131296626;
	public static int cardListView = 2131296627;
	public static int carryVelocity = 2131296629;
	public static int cbAgree = 2131296630;
	public static int center = 2131296632;
	public static int centerCrop = 2131296633;
	public static int centerInside = 2131296634;
	public static int chain = 2131296637;
	public static int chain2 = 2131296638;
	public static int checkbox = 2131296641;
	public static int checked = 2131296642;
	public static int chronometer = 2131296643;
	public static int circle_center = 2131296644;
	public static int clear_text = 2131296645;
	public static int clockwise = 2131296648;
	public static int closest = 2131296652;
	public static int compatible = 2131296662;
	public static int compress = 2131296663;
	public static int confirm = 2131296664;
	public static int confirm_button = 2131296665;
	public static int constraint = 2131296668;
	public static int container = 2131296669;
	public static int content = 2131296670;
	public static int contentPanel = 2131296671;
	public static int contents = 2131296672;
	public static int contiguous = 2131296673;
	public static int continuousVelocity = 2131296674;
	public static int coordinator = 2131296675;
	public static int cos = 2131296676;
	public static int counterclockwise = 2131296677;
	public static int cradle = 2131296680;
	/**
	 * cropFragment, cropImageView and the six crop_image_menu_* fields take 2131296681 through
	 * 2131296688 without a hole, one value each, in name order.
	 */
	public static int cropFragment = 2131296681;
	public static int cropImageView = 2131296682;
	public static int crop_image_menu_crop = 2131296683;
	public static int crop_image_menu_flip = 2131296684;
	public static int crop_image_menu_flip_horizontally = 2131296685;
	public static int crop_image_menu_flip_vertically = 2131296686;
	public static int crop_image_menu_rotate_left = 2131296687;
	public static int crop_image_menu_rotate_right = 2131296688;
	public static int currentState = 2131296689;
	public static int custom = 2131296690;
	public static int customPanel = 2131296691;
	public static int cut = 2131296692;
	public static int dark = 2131296693;
	public static int dataBinding = 2131296694;
	public static int date_picker_actions = 2131296695;
	public static int decelerate = 2131296696;
	public static int decelerateAndComplete = 2131296697;
	public static int decor_content_parent = 2131296698;
	public static int default_activity_button = 2131296700;
	public static int deltaRelative = 2131296701;
	public static int design_bottom_sheet = 2131296704;
	public static int design_menu_item_action_area = 2131296705;
	public static int design_menu_item_action_area_stub = 2131296706;
	public static int design_menu_item_text = 2131296707;
	public static int design_navigation_view = 2131296708;
	public static int dialog_button = 2131296715;
	public static int disjoint = 2131296723;
	public static int dot = 2131296725;
	public static int dots_indicator = 2131296727;
	public static int dragAnticlockwise = 2131296728;
	public static int dragClockwise = 2131296729;
	public static int dragDown = 2131296730;
	public static int dragEnd = 2131296731;
	public static int dragLeft = 2131296732;
	public static int dragRight = 2131296733;
	public static int dragStart = 2131296734;
	public static int dragUp = 2131296735;
	public static int dropdown_menu = 2131296737;
	public static int easeIn = 2131296738;
	public static int easeInOut = 2131296739;
	public static int easeOut = 2131296740;
	/**
	 * east, north, south and west are far apart because only name order places them: 2131296741,
	 * 2131297230, 2131297404 and 2131297601.
	 */
	public static int east = 2131296741;
	public static int edge = 2131296743;
	public static int edit_query = 2131296745;
	public static int edit_text_id = 2131296746;
	public static int edtText = 2131296752;
	public static int elastic = 2131296753;
	public static int embed = 2131296754;
	public static int end = 2131296756;
	public static int endToStart = 2131296757;
	public static int end_padder = 2131296758;
	public static int error = 2131296761;
	public static int expand_activities_button = 2131296767;
	public static int expanded_menu = 2131296770;
	public static int fade = 2131296776;
	public static int fg = 2131296780;
	public static int fill = 2131296781;
	public static int fillCenter = 2131296782;
	public static int fillEnd = 2131296783;
	public static int fillStart = 2131296784;
	public static int filled = 2131296787;
	public static int fitCenter = 2131296788;
	public static int fitEnd = 2131296789;
	public static int fitStart = 2131296790;
	public static int fitXY = 2131296792;
	public static int fixed = 2131296793;
	public static int flip = 2131296794;
	public static int floating = 2131296795;
	public static int forever = 2131296797;
	public static int fragment_container_view_tag = 2131296799;
	public static int frame_container = 2131296800;
	public static int frost = 2131296802;
	public static int fullscreen_header = 2131296803;
	public static int ghost_view = 2131296806;
	public static int ghost_view_holder = 2131296807;
	public static int glide_custom_view_target_tag = 2131296808;
	public static int gone = 2131296809;
	public static int group_divider = 2131296814;
	public static int h_home_no_item_found = 2131296820;
	public static int header_item_id = 2131296823;
	public static int header_title = 2131296824;
	public static int hh_nav_graph = 2131296825;
	public static int hide_ime_id = 2131296826;
	public static int home = 2131296831;
	public static int homeFragment = 2131296833;
	public static int honorRequest = 2131296834;
	public static int horizontal_only = 2131296835;
	public static int icon = 2131296836;
	public static int icon_group = 2131296838;
	public static int icon_only = 2131296839;
	public static int ignore = 2131296841;
	public static int ignoreRequest = 2131296842;
	public static int image = 2131296843;
	public static int image_box = 2131296851;
	public static int image_custom_notif = 2131296853;
	/**
	 * The six image_static_notif_* fields are consecutive from 2131296858 to 2131296863. With
	 * single-digit suffixes, text order matches number order, so here the value for n is
	 * 2131296858 plus n minus 1; for n = 4 that gives 2131296861, which is image_static_notif_4.
	 */
	public static int image_static_notif_1 = 2131296858;
	public static int image_static_notif_2 = 2131296859;
	public static int image_static_notif_3 = 2131296860;
	public static int image_static_notif_4 = 2131296861;
	public static int image_static_notif_5 = 2131296862;
	public static int image_static_notif_6 = 2131296863;
	public static int image_top = 2131296864;
	public static int img = 2131296867;
	public static int imgPreview = 2131296870;
	public static int immediateStop = 2131296874;
	public static int included = 2131296875;
	public static int indeterminate = 2131296876;
	public static int info = 2131296877;
	public static int invisible = 2131296880;
	public static int inward = 2131296881;
	public static int italic = 2131296888;
	public static int item_touch_helper_previous_elevation = 2131296891;
	public static int jumpToEnd = 2131296892;
	public static int jumpToStart = 2131296893;
	public static int labeled = 2131296894;
	/**
	 * The four lay* fields step by exactly 2: layError 2131296895, layNoItem 2131296897,
	 * layProgress 2131296899 and laySuccess 2131296901. No field here holds the odd values between
	 * them.
	 */
	public static int layError = 2131296895;
	public static int layNoItem = 2131296897;
	public static int layProgress = 2131296899;
	public static int laySuccess = 2131296901;
	public static int layout = 2131296903;
	/**
	 * layout_1 to layout_6 hold 2131296904 to 2131296909, right after layout at 2131296903, which
	 * sorts first as the shortest name with that prefix.
	 */
	public static int layout_1 = 2131296904;
	public static int layout_2 = 2131296905;
	public static int layout_3 = 2131296906;
	public static int layout_4 = 2131296907;
	public static int layout_5 = 2131296908;
	public static int layout_6 = 2131296909;
	public static int layout_search = 2131296910;
	public static int layout_toolbar = 2131296911;
	public static int left = 2131296912;
	/**
	 * leftToRight and left_to_right are two separate fields with separate values, 2131296913 and
	 * 2131296914, so a comparison against one never matches the other.
	 */
	public static int leftToRight = 2131296913;
	public static int left_to_right = 2131296914;
	public static int legacy = 2131296915;
	/**
	 * The nine library* fields, from libraryBottomDivider to library_simple_item_id, fill
	 * 2131296917 to 2131296925 with no hole.
	 */
	public static int libraryBottomDivider = 2131296917;
	public static int libraryCreator = 2131296918;
	public static int libraryDescription = 2131296919;
	public static int libraryDescriptionDivider = 2131296920;
	public static int libraryLicense = 2131296921;
	public static int libraryName = 2131296922;
	public static int libraryVersion = 2131296923;
	public static int library_item_id = 2131296924;
	public static int library_simple_item_id = 2131296925;
	public static int light = 2131296926;
	/**
	 * line1 holds 2131296928 and line3 holds 2131296929, which are consecutive values. There is no
	 * line2 field, so these suffixes do not track the values.
	 */
	public static int line1 = 2131296928;
	public static int line3 = 2131296929;
	public static int linear = 2131296930;
	public static int listMode = 2131296934;
	public static int list_item = 2131296936;
	public static int loader_item_id = 2131296938;
	public static int m3_side_sheet = 2131296946;
	public static int main_layout = 2131296948;
	public static int marquee = 2131296949;
	public static int masked = 2131296950;
	public static int match_constraint = 2131296951;
	public static int match_parent = 2131296952;
	/**
	 * The twenty material_* fields run without a hole from 2131296953 to 2131296972, and matrix
	 * follows at 2131296973.
	 */
	public static int material_clock_display = 2131296953;
	public static int material_clock_display_and_toggle = 2131296954;
	public static int material_clock_face = 2131296955;
	public static int material_clock_hand = 2131296956;
	public static int material_clock_level = 2131296957;
	public static int material_clock_period_am_button = 2131296958;
	public static int material_clock_period_pm_button = 2131296959;
	public static int material_clock_period_toggle = 2131296960;
	public static int material_hour_text_input = 2131296961;
	public static int material_hour_tv = 2131296962;
	public static int material_label = 2131296963;
	public static int material_minute_text_input = 2131296964;
	public static int material_minute_tv = 2131296965;
	public static int material_textinput_timepicker = 2131296966;
	public static int material_timepicker_cancel_button = 2131296967;
	public static int material_timepicker_container = 2131296968;
	public static int material_timepicker_mode_button = 2131296969;
	public static int material_timepicker_ok_button = 2131296970;
	public static int material_timepicker_view = 2131296971;
	public static int material_value_index = 2131296972;
	public static int matrix = 2131296973;
	/**
	 * media_actions jumps to 2131297154 from matrix at 2131296973, a gap of 181 and the widest in
	 * the class. No field holds any number in between.
	 */
	public static int media_actions = 2131297154;
	public static int message = 2131297155;
	public static int middle = 2131297156;
	public static int mini = 2131297157;
	public static int month_grid = 2131297158;
	public static int month_navigation_bar = 2131297159;
	public static int month_navigation_fragment_toggle = 2131297160;
	public static int month_navigation_next = 2131297161;
	public static int month_navigation_previous = 2131297162;
	public static int month_title = 2131297163;
	public static int motion_base = 2131297164;
	/**
	 * The twenty-three mtrl_* fields take 2131297165 through 2131297187 with no hole.
	 */
	public static int mtrl_anchor_parent = 2131297165;
	public static int mtrl_calendar_day_selector_frame = 2131297166;
	public static int mtrl_calendar_days_of_week = 2131297167;
	public static int mtrl_calendar_frame = 2131297168;
	public static int mtrl_calendar_main_pane = 2131297169;
	public static int mtrl_calendar_months = 2131297170;
	public static int mtrl_calendar_selection_frame = 2131297171;
	public static int mtrl_calendar_text_input_frame = 2131297172;
	public static int mtrl_calendar_year_selector_frame = 2131297173;
	public static int mtrl_card_checked_layer_id = 2131297174;
	public static int mtrl_child_content_container = 2131297175;
	public static int mtrl_internal_children_alpha_tag = 2131297176;
	public static int mtrl_motion_snapshot_view = 2131297177;
	public static int mtrl_picker_fullscreen = 2131297178;
	public static int mtrl_picker_header = 2131297179;
	public static int mtrl_picker_header_selection_text = 2131297180;
	public static int mtrl_picker_header_title_and_selection = 2131297181;
	public static int mtrl_picker_header_toggle = 2131297182;
	public static int mtrl_picker_text_input_date = 2131297183;
	public static int mtrl_picker_text_input_range_end = 2131297184;
	public static int mtrl_picker_text_input_range_start = 2131297185;
	public static int mtrl_picker_title_text = 2131297186;
	public static int mtrl_view_tag_bottom_padding = 2131297187;
	public static int multiply = 2131297188;
	public static int my_crop_image_view = 2131297189;
	public static int name = 2131297190;
	public static int nav_controller_view_tag = 2131297194;
	public static int nav_host_fragment_container = 2131297198;
	public static int nav_host_fragment_content_halal = 2131297200;
	public static int navigation_bar_item_active_indicator_view = 2131297204;
	public static int navigation_bar_item_icon_container = 2131297205;
	public static int navigation_bar_item_icon_view = 2131297206;
	public static int navigation_bar_item_labels_group = 2131297207;
	public static int navigation_bar_item_large_label_view = 2131297208;
	public static int navigation_bar_item_small_label_view = 2131297209;
	public static int navigation_header_container = 2131297210;
	public static int neverCompleteToEnd = 2131297221;
	public static int neverCompleteToStart = 2131297222;
	public static int noState = 2131297227;
	public static int none = 2131297228;
	public static int normal = 2131297229;
	public static int north = 2131297230;
	public static int notification_background = 2131297231;
	public static int notification_main_column = 2131297232;
	public static int notification_main_column_container = 2131297233;
	public static int off = 2131297234;
	public static int on = 2131297238;
	public static int onAttachStateChangeListener = 2131297239;
	public static int onDateChanged = 2131297240;
	public static int onTouch = 2131297242;
	public static int open_search_bar_text_view = 2131297243;
	/**
	 * open_search_bar_text_view at 2131297243 is followed by thirteen open_search_view_* fields
	 * that fill 2131297244 to 2131297256 in name order.
	 */
	public static int open_search_view_background = 2131297244;
	public static int open_search_view_clear_button = 2131297245;
	public static int open_search_view_content_container = 2131297246;
	public static int open_search_view_divider = 2131297247;
	public static int open_search_view_dummy_toolbar = 2131297248;
	public static int open_search_view_edit_text = 2131297249;
	public static int open_search_view_header_container = 2131297250;
	public static int open_search_view_root = 2131297251;
	public static int open_search_view_scrim = 2131297252;
	public static int open_search_view_search_prefix = 2131297253;
	public static int open_search_view_status_bar_spacer = 2131297254;
	public static int open_search_view_toolbar = 2131297255;
	public static int open_search_view_toolbar_container = 2131297256;
	public static int outline = 2131297257;
	public static int outward = 2131297258;
	public static int oval = 2131297259;
	public static int overshoot = 2131297260;
	public static int packed = 2131297261;
	public static int pager = 2131297262;
	public static int parallax = 2131297263;
	public static int parent = 2131297264;
	public static int parentLayout = 2131297265;
	public static int parentPanel = 2131297266;
	public static int parentRelative = 2131297267;
	public static int parent_matrix = 2131297268;
	public static int password_toggle = 2131297269;
	public static int path = 2131297270;
	public static int pathRelative = 2131297271;
	public static int percent = 2131297273;
	public static int performance = 2131297274;
	public static int pin = 2131297276;
	public static int position = 2131297281;
	public static int postLayout = 2131297282;
	public static int pressed = 2131297289;
	public static int preview_view = 2131297290;
	public static int product_description = 2131297295;
	public static int product_title = 2131297296;
	public static int progressBar = 2131297298;
	public static int progress_circular = 2131297299;
	public static int progress_horizontal = 2131297300;
	public static int radial = 2131297302;
	public static int radio = 2131297303;
	public static int rectangle = 2131297307;
	public static int rectangles = 2131297308;
	public static int report_drawn = 2131297312;
	public static int restart = 2131297313;
	public static int resultFragment = 2131297315;
	public static int reverse = 2131297318;
	public static int reverseSawtooth = 2131297319;
	public static int right = 2131297320;
	/**
	 * rightToLeft holds 2131297321 and right_to_left holds 2131297324. right_icon and right_side
	 * lie between them, so the two spellings are not even adjacent.
	 */
	public static int rightToLeft = 2131297321;
	public static int right_icon = 2131297322;
	public static int right_side = 2131297323;
	public static int right_to_left = 2131297324;
	public static int rounded = 2131297331;
	public static int row_index_key = 2131297332;
	public static int rv = 2131297334;
	public static int rvAdditives = 2131297335;
	public static int rvCodes = 2131297336;
	public static int save_non_transition_alpha = 2131297348;
	public static int save_overlay_view = 2131297349;
	public static int sawtooth = 2131297350;
	public static int scale = 2131297351;
	public static int screen = 2131297354;
	public static int scrollIndicatorDown = 2131297356;
	public static int scrollIndicatorUp = 2131297357;
	public static int scrollView = 2131297358;
	public static int scrollable = 2131297360;
	public static int search_badge = 2131297366;
	public static int search_bar = 2131297367;
	public static int search_button = 2131297368;
	public static int search_close_btn = 2131297369;
	public static int search_edit_frame = 2131297370;
	public static int search_go_btn = 2131297371;
	public static int search_mag_icon = 2131297372;
	public static int search_plate = 2131297373;
	public static int search_src_text = 2131297374;
	public static int search_view = 2131297375;
	public static int search_voice_btn = 2131297376;
	public static int select_dialog_listview = 2131297379;
	public static int selected = 2131297380;
	public static int selection_type = 2131297381;
	public static int sharedValueSet = 2131297383;
	public static int sharedValueUnset = 2131297384;
	public static int shortcut = 2131297385;
	public static int sin = 2131297391;
	public static int skipped = 2131297393;
	public static int slide = 2131297394;
	public static int slider = 2131297395;
	public static int sliding_pane_detail_container = 2131297396;
	public static int sliding_pane_layout = 2131297397;
	public static int snackbar_action = 2131297398;
	public static int snackbar_text = 2131297399;
	public static int sourceFragment = 2131297403;
	public static int south = 2131297404;
	public static int spacer = 2131297405;
	public static int special_effects_controller_view_tag = 2131297406;
	public static int spline = 2131297413;
	public static int split_action_bar = 2131297414;
	public static int spread = 2131297416;
	public static int spread_inside = 2131297417;
	public static int spring = 2131297418;
	public static int spring_dot = 2131297419;
	public static int square = 2131297420;
	public static int src_atop = 2131297421;
	public static int src_in = 2131297422;
	public static int src_over = 2131297423;
	public static int standard = 2131297424;
	public static int start = 2131297425;
	public static int startHorizontal = 2131297426;
	public static int startToEnd = 2131297427;
	public static int startVertical = 2131297428;
	public static int staticLayout = 2131297429;
	public static int staticPostLayout = 2131297430;
	public static int status_bar_latest_event_content = 2131297432;
	public static int stop = 2131297433;
	public static int stretch = 2131297434;
	public static int submenuarrow = 2131297435;
	public static int submit_area = 2131297436;
	public static int success = 2131297437;
	public static int tabMode = 2131297445;
	/**
	 * The thirteen tag_* fields are consecutive from 2131297448 to 2131297460. tabMode, just
	 * before them, holds 2131297445.
	 */
	public static int tag_accessibility_actions = 2131297448;
	public static int tag_accessibility_clickable_spans = 2131297449;
	public static int tag_accessibility_heading = 2131297450;
	public static int tag_accessibility_pane_title = 2131297451;
	public static int tag_on_apply_window_listener = 2131297452;
	public static int tag_on_receive_content_listener = 2131297453;
	public static int tag_on_receive_content_mime_types = 2131297454;
	public static int tag_screen_reader_focusable = 2131297455;
	public static int tag_state_description = 2131297456;
	public static int tag_transition_group = 2131297457;
	public static int tag_unhandled_key_event_manager = 2131297458;
	public static int tag_unhandled_key_listeners = 2131297459;
	public static int tag_window_insets_animation_callback = 2131297460;
	public static int text = 2131297462;
	public static int text2 = 2131297463;
	public static int textSpacerNoButtons = 2131297466;
	public static int textSpacerNoTitle = 2131297467;
	public static int textView = 2131297471;
	public static int textWatcher = 2131297479;
	public static int text_desc = 2131297482;
	public static int text_halal_desc = 2131297483;
	public static int text_halal_title = 2131297484;
	public static int text_haram_desc = 2131297485;
	public static int text_haram_title = 2131297486;
	public static int text_ingredients = 2131297487;
	public static int text_input_end_icon = 2131297488;
	public static int text_input_error_icon = 2131297489;
	public static int text_input_start_icon = 2131297490;
	public static int text_mushbooh_desc = 2131297492;
	public static int text_mushbooh_title = 2131297493;
	public static int text_product_detail = 2131297494;
	public static int text_scanned = 2131297496;
	public static int text_scanned_time = 2131297497;
	/**
	 * text_static_notif_1 to _6 hold 2131297499 to 2131297504, so for n from 1 to 6 the value is
	 * 2131297498 plus n; for n = 3 that gives 2131297501. The image_static_notif_* fields use a
	 * separate block starting at 2131296858.
	 */
	public static int text_static_notif_1 = 2131297499;
	public static int text_static_notif_2 = 2131297500;
	public static int text_static_notif_3 = 2131297501;
	public static int text_static_notif_4 = 2131297502;
	public static int text_static_notif_5 = 2131297503;
	public static int text_static_notif_6 = 2131297504;
	public static int text_title = 2131297505;
	public static int text_unknown_title = 2131297506;
	/**
	 * text_view_1 and text_view_2, at 2131297508 and 2131297509, are unrelated to text2 at
	 * 2131297463. Despite the shared digit, no formula connects these numbers.
	 */
	public static int text_view_1 = 2131297508;
	public static int text_view_2 = 2131297509;
	public static int textinput_counter = 2131297510;
	public static int textinput_error = 2131297511;
	public static int textinput_helper_text = 2131297512;
	public static int textinput_placeholder = 2131297513;
	public static int textinput_prefix_text = 2131297514;
	public static int textinput_suffix_text = 2131297515;
	public static int time = 2131297517;
	public static int title = 2131297518;
	public static int titleDividerNoCustom = 2131297520;
	public static int title_template = 2131297521;
	public static int toolbar = 2131297523;
	public static int toolbarTitle = 2131297524;
	public static int top = 2131297525;
	public static int topIcon = 2131297527;
	public static int topPanel = 2131297528;
	public static int top_to_bottom = 2131297530;
	public static int touch_outside = 2131297531;
	public static int transition_current_scene = 2131297534;
	public static int transition_layout_save = 2131297535;
	public static int transition_position = 2131297536;
	public static int transition_scene_layoutid_cache = 2131297537;
	public static int transition_transform = 2131297538;
	public static int triangle = 2131297539;
	public static int tut_image = 2131297543;
	public static int txtDesc = 2131297551;
	public static int txtTitle = 2131297568;
	/**
	 * typeBoolean, typeNumeric and typeString hold the consecutive values 2131297579 to
	 * 2131297581.
	 */
	public static int typeBoolean = 2131297579;
	public static int typeNumeric = 2131297580;
	public static int typeString = 2131297581;
	public static int unchecked = 2131297582;
	public static int uniform = 2131297583;
	public static int unlabeled = 2131297584;
	public static int up = 2131297585;
	public static int vertical_only = 2131297588;
	public static int view_offset_helper = 2131297589;
	public static int view_pager = 2131297590;
	public static int view_transition = 2131297591;
	/**
	 * The four view_tree_* fields hold 2131297592 to 2131297595 in a row, between view_transition
	 * and visible.
	 */
	public static int view_tree_lifecycle_owner = 2131297592;
	public static int view_tree_on_back_pressed_dispatcher_owner = 2131297593;
	public static int view_tree_saved_state_registry_owner = 2131297594;
	public static int view_tree_view_model_store_owner = 2131297595;
	public static int visible = 2131297596;
	public static int visible_removing_fragment_view_tag = 2131297597;
	public static int west = 2131297601;
	public static int wide = 2131297602;
	public static int with_icon = 2131297604;
	public static int withinBounds = 2131297605;
	public static int worm_dot = 2131297606;
	public static int wrap = 2131297607;
	public static int wrap_content = 2131297608;
	public static int wrap_content_constrained = 2131297609;
	public static int x_left = 2131297610;
	/**
	 * x_right, at 2131297611, is the largest value, and Integer.MAX_VALUE is only 16186036 higher,
	 * so adding 16186037 or more to it wraps to a negative int. From 2131296262 up to here there
	 * are 1350 possible numbers; the 639 fields use one each, which leaves 711 that belong to no
	 * field.
	 */
	public static int x_right = 2131297611;
}
