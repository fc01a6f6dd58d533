/*
 * Holds drawable identifiers as public static int fields in strictly ascending value order. Every
 * value shares the upper half 0x7f07, so none collides with a value in the other classes. The
 * class has no methods or state beyond these fields, and callers read or pass a field through the
 * class name. Because the fields are not final, they are not compile-time constants: other classes
 * read the current value at run time, and a write to any field is seen by every later reader.
 */
package app.res;

/**
 * Declared abstract, so new DrawableRes() does not compile; every member is static, so no instance
 * is needed to use it.
 */
public abstract class DrawableRes {
  /**
   * Lowest value here, 0x7f0700e0; the next field, bg_cam, is 0x7f0700e3, so values skip numbers
   * and adding 1 to one field need not land on another.
   */
  public static int app_icon = 0x7f0700e0;

  public static int bg_cam = 0x7f0700e3;

  public static int bg_camtopbar = 0x7f0700e4;

  public static int bg_choosegallery = 0x7f0700e5;

  public static int bg_date = 0x7f0700e6;

  public static int bg_enablecam = 0x7f0700e7;

  public static int bg_main = 0x7f0700e8;

  public static int bg_navbar = 0x7f0700e9;

  public static int bg_takephoto = 0x7f0700ea;

  public static int bottom_menu_home_selector = 0x7f0700eb;

  public static int bottom_menu_qr_generator_selector = 0x7f0700ec;

  public static int bottom_menu_settings_selector = 0x7f0700ed;

  public static int box_http = 0x7f0700ee;

  public static int box_scanresult = 0x7f0700ef;

  public static int btn_cta = 0x7f0700f4;

  public static int btn_delete = 0x7f0700f5;

  /**
   * The four btn_rentenix_ fields take 0x7f0700f6 to 0x7f0700f9 and come before
   * btn_native_download at 0x7f0700fb, so declaration order here follows value, not alphabetical
   * name order.
   */
  public static int btn_rentenix_bg = 0x7f0700f6;

  public static int btn_rentenix_icon = 0x7f0700f7;

  public static int btn_rentenix_tutorial_icon = 0x7f0700f8;

  public static int btn_rentenix_wave = 0x7f0700f9;

  public static int btn_native_download = 0x7f0700fb;

  public static int btn_paywall_continue = 0x7f0700fc;

  public static int btn_qr_code_generate_bg = 0x7f0700fd;

  public static int btn_qr_code_generate_icon = 0x7f0700fe;

  public static int btn_qr_code_scan_bg = 0x7f0700ff;

  public static int btn_qr_code_scan_icon = 0x7f070100;

  public static int btn_real_fake_bg = 0x7f070105;

  public static int btn_real_fake_icon = 0x7f070106;

  public static int btn_real_fake_icon_close = 0x7f070107;

  public static int btn_real_fake_icon_tick = 0x7f070108;

  public static int done = 0x7f070130;

  public static int font_selector = 0x7f07022d;

  /**
   * home_premium_btn_bg at 0x7f070298 follows font_selector at 0x7f07022d, a gap of 107 numbers.
   */
  public static int home_premium_btn_bg = 0x7f070298;

  public static int home_premium_crown = 0x7f070299;

  public static int ic_ad = 0x7f07029b;

  public static int ic_contact = 0x7f0702ac;

  public static int ic_dashboard_black_24dp = 0x7f0702ad;

  public static int ic_decorate = 0x7f0702ae;

  public static int ic_decorate_text = 0x7f0702af;

  public static int ic_delete = 0x7f0702b0;

  public static int ic_download = 0x7f0702b1;

  public static int ic_event = 0x7f0702b2;

  public static int ic_facebook = 0x7f0702b3;

  public static int ic_flash = 0x7f0702b4;

  public static int ic_flipcam = 0x7f0702b5;

  public static int ic_gallery = 0x7f0702b6;

  /**
   * ic_home and ic_home_active, at 0x7f0702b7 and 0x7f0702b8, differ by one, as do the
   * ic_qrgenerator and ic_settings pairs; this holds only in the listed values, and nothing in the
   * class ties an _active field to its base.
   */
  public static int ic_home = 0x7f0702b7;

  public static int ic_home_active = 0x7f0702b8;

  public static int ic_home_black_24dp = 0x7f0702b9;

  public static int ic_instagram = 0x7f0702bb;

  public static int ic_launcher_background = 0x7f0702bd;

  public static int ic_linkedin = 0x7f0702c0;

  public static int ic_logo = 0x7f0702c1;

  public static int ic_mail = 0x7f0702c5;

  public static int ic_navbar_qrbtn = 0x7f0702ca;

  public static int ic_noflash = 0x7f0702cb;

  public static int ic_notif = 0x7f0702cc;

  public static int ic_notifications_black_24dp = 0x7f0702cd;

  public static int ic_phone = 0x7f0702ce;

  public static int ic_qrdesign = 0x7f0702cf;

  public static int ic_qrgenerator = 0x7f0702d0;

  public static int ic_qrgenerator_active = 0x7f0702d1;

  public static int ic_qrscan = 0x7f0702d2;

  public static int ic_rate = 0x7f0702d3;

  public static int ic_rightarrow = 0x7f0702d4;

  public static int ic_scanarea = 0x7f0702d5;

  public static int ic_settings = 0x7f0702d7;

  public static int ic_settings_active = 0x7f0702d8;

  /**
   * Directly follows ic_settings_active at 0x7f0702d8, so the three settings icons take
   * consecutive values.
   */
  public static int ic_settings_premium = 0x7f0702d9;

  public static int ic_share = 0x7f0702da;

  public static int ic_sms = 0x7f0702db;

  public static int ic_socail = 0x7f0702dc;

  public static int ic_text = 0x7f0702dd;

  public static int ic_tick = 0x7f0702de;

  public static int ic_twitter = 0x7f0702df;

  public static int ic_warning = 0x7f0702e0;

  public static int ic_website = 0x7f0702e1;

  public static int ic_whatsapp = 0x7f0702e2;

  public static int ic_wifi = 0x7f0702e3;

  public static int ic_youtube = 0x7f0702e4;

  public static int img_exit = 0x7f0702ea;

  public static int img_info = 0x7f0702eb;

  public static int img_notfound = 0x7f0702ec;

  public static int img_qrcodescan = 0x7f0702ed;

  public static int img_sucsess = 0x7f0702ee;

  public static int input_large = 0x7f0702ef;

  public static int input_medium = 0x7f0702f0;

  public static int input_small = 0x7f0702f1;

  public static int item_icon_selector = 0x7f0702f2;

  public static int item_product_selector = 0x7f0702f3;

  public static int item_type_selector = 0x7f0702f4;

  /**
   * The 18 logo_ fields form one gapless run from 0x7f0702f5 to 0x7f070306, ordered by name as
   * text rather than by number: logo_1 + 1 gives 0x7f0702f6, which is logo_10, and logo_2 sits ten
   * steps on at 0x7f0702ff, so walking the run by adding to logo_1 visits 1, 10 to 18, then 2 to
   * 9.
   */
  public static int logo_1 = 0x7f0702f5;

  public static int logo_10 = 0x7f0702f6;

  public static int logo_11 = 0x7f0702f7;

  public static int logo_12 = 0x7f0702f8;

  public static int logo_13 = 0x7f0702f9;

  public static int logo_14 = 0x7f0702fa;

  public static int logo_15 = 0x7f0702fb;

  public static int logo_16 = 0x7f0702fc;

  public static int logo_17 = 0x7f0702fd;

  public static int logo_18 = 0x7f0702fe;

  public static int logo_2 = 0x7f0702ff;

  public static int logo_3 = 0x7f070300;

  public static int logo_4 = 0x7f070301;

  public static int logo_5 = 0x7f070302;

  public static int logo_6 = 0x7f070303;

  public static int logo_7 = 0x7f070304;

  public static int logo_8 = 0x7f070305;

  public static int logo_9 = 0x7f070306;

  public static int notif = 0x7f0703dd;

  /**
   * The 13 paywall_ fields run without gaps from 0x7f070412 to 0x7f07041e.
   */
  public static int paywall_ask_bg = 0x7f070412;

  public static int paywall_ask_continue_bg = 0x7f070413;

  public static int paywall_ask_crown = 0x7f070414;

  public static int paywall_bg = 0x7f070415;

  public static int paywall_bottom_bg = 0x7f070416;

  public static int paywall_close = 0x7f070417;

  public static int paywall_detail_bg = 0x7f070418;

  public static int paywall_detail_crown = 0x7f070419;

  public static int paywall_detail_more_apps_bg = 0x7f07041a;

  public static int paywall_detail_premium_bg = 0x7f07041b;

  public static int paywall_detail_right_arrow = 0x7f07041c;

  public static int paywall_detail_tick = 0x7f07041d;

  public static int paywall_tick = 0x7f07041e;

  public static int settings_licences = 0x7f070423;

  public static int splash_fg = 0x7f070424;

  public static int stroke_permisson = 0x7f070427;

  public static int subtype_selector = 0x7f070428;

  public static int sw_thumb = 0x7f070429;

  public static int sw_track = 0x7f07042a;

  /**
   * Highest value here, 0x7f0704ef, far above sw_track at 0x7f07042a.
   */
  public static int tutorial_img = 0x7f0704ef;
}
