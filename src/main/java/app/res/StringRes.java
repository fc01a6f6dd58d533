/*
 * Holds string identifiers as public static ints, in strictly ascending order under the shared
 * upper half 0x7f13. Each field holds only that int and no text, so code that needs the text
 * cannot get it from this class. Values are assigned when the class is first initialized. Because
 * none is final, an assignment elsewhere changes the value for every later read. Some names pair a
 * field with a _hint field or form numbered series; the values reflect those pairings only by
 * position, and nothing in the class enforces them.
 */
package app.res;

public abstract class StringRes {
  /**
   * Lowest value here, 0x7f130068; the range up to 0x7f130388 leaves many numbers unused, for
   * example 0x7f13006b and 0x7f13006c between allow and app_name.
   */
  public static int address = 0x7f130068;

  public static int admob_app_id = 0x7f130069;

  public static int allow = 0x7f13006a;

  public static int app_name = 0x7f13006d;

  public static int app_token = 0x7f13006e;

  public static int auto_renewal = 0x7f130070;

  public static int birthDate = 0x7f130071;

  public static int body = 0x7f130072;

  public static int bottom = 0x7f130073;

  public static int calendar_event = 0x7f13008d;

  public static int center_bottom = 0x7f130098;

  public static int choose_from_gallery = 0x7f13009c;

  public static int city = 0x7f13009d;

  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300a0;

  public static int company = 0x7f1300b3;

  public static int contactName = 0x7f1300b7;

  public static int contact_info = 0x7f1300b8;

  public static int create = 0x7f1300bb;

  public static int decorate = 0x7f1300c5;

  public static int default_web_client_id = 0x7f1300c6;

  public static int delete_qr_code = 0x7f1300c9;

  public static int description = 0x7f1300ca;

  public static int discard = 0x7f1300cc;

  public static int documentType = 0x7f1300ce;

  public static int dont_allow = 0x7f1300cf;

  public static int download = 0x7f1300d0;

  public static int driver_license = 0x7f1300d1;

  public static int email = 0x7f1300e3;

  public static int enable_camera = 0x7f1300e4;

  public static int enable_camera_desc = 0x7f1300e5;

  /**
   * end, end_bottom and end_top sit at 0x7f1300e6 to 0x7f1300e8, far from start at 0x7f1302a0, so
   * related position names are not grouped by value.
   */
  public static int end = 0x7f1300e6;

  public static int end_bottom = 0x7f1300e7;

  public static int end_top = 0x7f1300e8;

  public static int error_saving = 0x7f1300eb;

  public static int expiryDate = 0x7f1300ef;

  /**
   * facebook at 0x7f1300f3 and facebook_hint at 0x7f1300f4 differ by one, and so do instagram,
   * linkedin, phone, text, twitter, website, whatsapp, wifi and youtube with their _hint fields,
   * ten pairs in all; nothing in the class ties a hint to its base.
   */
  public static int facebook = 0x7f1300f3;

  public static int facebook_hint = 0x7f1300f4;

  public static int fb_id = 0x7f1300f9;

  public static int fb_token = 0x7f1300fa;

  public static int fill_the_content = 0x7f1300fc;

  public static int firstname = 0x7f1300fd;

  public static int font = 0x7f1300fe;

  public static int gcm_defaultSenderId = 0x7f130132;

  public static int gender = 0x7f130133;

  public static int generate = 0x7f130134;

  public static int generate_again = 0x7f130135;

  public static int google_api_key = 0x7f130136;

  public static int google_app_id = 0x7f130137;

  public static int google_crash_reporting_api_key = 0x7f130138;

  public static int google_play_subscription_management = 0x7f130139;

  public static int google_storage_bucket = 0x7f13013a;

  public static int helper_text = 0x7f13013e;

  public static int history = 0x7f130188;

  public static int home = 0x7f130189;

  /**
   * info1 to info4 are consecutive, 0x7f13018b to 0x7f13018e.
   */
  public static int info1 = 0x7f13018b;

  public static int info2 = 0x7f13018c;

  public static int info3 = 0x7f13018d;

  public static int info4 = 0x7f13018e;

  public static int instagram = 0x7f13018f;

  public static int instagram_hint = 0x7f130190;

  public static int issueDate = 0x7f130192;

  public static int issuingCountry = 0x7f130193;

  public static int lastname = 0x7f130195;

  public static int licences = 0x7f1301a1;

  public static int licenseNumber = 0x7f1301a2;

  public static int linkedin = 0x7f1301a3;

  public static int linkedin_hint = 0x7f1301a4;

  public static int location = 0x7f1301a5;

  public static int logo = 0x7f1301a6;

  public static int message = 0x7f1301ed;

  public static int middleName = 0x7f1301ee;

  public static int more_apps = 0x7f1301ef;

  /**
   * no_information and the four no_item_ fields fill 0x7f130233 to 0x7f130237 without a gap.
   */
  public static int no_information = 0x7f130233;

  public static int no_item_desc = 0x7f130234;

  public static int no_item_generate_desc = 0x7f130235;

  public static int no_item_generate_title = 0x7f130236;

  public static int no_item_title = 0x7f130237;

  public static int note = 0x7f13023a;

  public static int notification = 0x7f13023b;

  public static int number = 0x7f13023f;

  public static int offering_error = 0x7f13024b;

  public static int organizer = 0x7f130254;

  public static int password = 0x7f130255;

  public static int paywall_ask_desc = 0x7f13025b;

  public static int paywall_detail_desc = 0x7f13025c;

  /**
   * paywall_privilege_1 to _4 are consecutive, 0x7f13025d to 0x7f130260, so here suffix order and
   * value order agree.
   */
  public static int paywall_privilege_1 = 0x7f13025d;

  public static int paywall_privilege_2 = 0x7f13025e;

  public static int paywall_privilege_3 = 0x7f13025f;

  public static int paywall_privilege_4 = 0x7f130260;

  public static int permission_gallery_desc = 0x7f130261;

  public static int permission_gallery_title = 0x7f130262;

  public static int phone = 0x7f130263;

  public static int phone_hint = 0x7f130264;

  public static int please_fill_in_the_text_here = 0x7f130265;

  /**
   * premium, premium_managament, premium_subscriber and premium_update are consecutive, 0x7f130267
   * to 0x7f13026a.
   */
  public static int premium = 0x7f130267;

  public static int premium_managament = 0x7f130268;

  public static int premium_subscriber = 0x7f130269;

  public static int premium_update = 0x7f13026a;

  public static int project_id = 0x7f13026b;

  /**
   * qr_code_not_found through qrcode_scanner fill 0x7f13026c to 0x7f130275 without a gap, ten
   * values.
   */
  public static int qr_code_not_found = 0x7f13026c;

  public static int qr_code_not_found_message = 0x7f13026d;

  public static int qr_color = 0x7f13026e;

  public static int qr_design = 0x7f13026f;

  public static int qr_generator = 0x7f130270;

  public static int qr_logo = 0x7f130271;

  public static int qr_scanner = 0x7f130272;

  public static int qrcode_generator = 0x7f130273;

  public static int qrcode_scan = 0x7f130274;

  public static int qrcode_scanner = 0x7f130275;

  /**
   * read, read_less and read_more are consecutive, 0x7f13027d to 0x7f13027f.
   */
  public static int read = 0x7f13027d;

  public static int read_less = 0x7f13027e;

  public static int read_more = 0x7f13027f;

  public static int receipent = 0x7f130280;

  public static int restore = 0x7f130282;

  public static int sample = 0x7f13028a;

  public static int save = 0x7f13028b;

  public static int scan_again = 0x7f13028c;

  public static int scan_qr_code = 0x7f13028d;

  public static int scan_result = 0x7f13028e;

  public static int search_again = 0x7f13028f;

  public static int secretId = 0x7f130295;

  public static int settings = 0x7f130297;

  public static int sms = 0x7f13029a;

  public static int social_media = 0x7f13029b;

  public static int solid_color = 0x7f13029c;

  public static int something_went_wrong = 0x7f13029d;

  public static int something_went_wrong_products = 0x7f13029e;

  public static int splash_text = 0x7f13029f;

  public static int start = 0x7f1302a0;

  public static int start_bottom = 0x7f1302a1;

  public static int state = 0x7f1302a2;

  public static int static_notif_text = 0x7f1302a3;

  public static int static_notif_title = 0x7f1302a4;

  public static int street = 0x7f1302a6;

  public static int subject = 0x7f1302a7;

  /**
   * The seven subs_ fields run from 0x7f1302a8 to 0x7f1302ae in name order, not by period length:
   * subs_lifetime is second at 0x7f1302a9 and subs_weekly holds the largest, 0x7f1302ae, so value
   * order cannot stand for duration order.
   */
  public static int subs_annual = 0x7f1302a8;

  public static int subs_lifetime = 0x7f1302a9;

  public static int subs_monthly = 0x7f1302aa;

  public static int subs_six_month = 0x7f1302ab;

  public static int subs_three_month = 0x7f1302ac;

  public static int subs_two_month = 0x7f1302ad;

  public static int subs_weekly = 0x7f1302ae;

  public static int summary = 0x7f1302af;

  public static int take_a_photo = 0x7f1302b1;

  public static int text = 0x7f1302b5;

  public static int text_hint = 0x7f1302b6;

  /**
   * Same simple name as IdRes.title but a different int, 0x7f1302b8 against 0x7f0904ee, so
   * swapping the two passes an identifier of the other kind.
   */
  public static int title = 0x7f1302b8;

  /**
   * top, top_center and top_start are consecutive, 0x7f1302b9 to 0x7f1302bb, while bottom is far
   * lower at 0x7f130073.
   */
  public static int top = 0x7f1302b9;

  public static int top_center = 0x7f1302ba;

  public static int top_start = 0x7f1302bb;

  /**
   * tutorial_text_1 at 0x7f130353 jumps past top_start at 0x7f1302bb, leaving 151 numbers unused
   * between them.
   */
  public static int tutorial_text_1 = 0x7f130353;

  public static int twitter = 0x7f130354;

  public static int twitter_hint = 0x7f130355;

  public static int txt_policy = 0x7f130357;

  public static int url = 0x7f130359;

  public static int website = 0x7f130380;

  public static int website_hint = 0x7f130381;

  public static int whatsapp = 0x7f130382;

  public static int whatsapp_hint = 0x7f130383;

  public static int wifi = 0x7f130384;

  public static int wifi_hint = 0x7f130385;

  public static int youtube = 0x7f130387;

  /**
   * youtube_hint holds the highest value here, 0x7f130388, one above youtube.
   */
  public static int youtube_hint = 0x7f130388;
}
