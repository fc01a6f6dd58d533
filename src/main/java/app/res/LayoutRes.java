/*
 * Holds layout identifiers as non-final public static ints, listed in strictly ascending order
 * under the shared upper half 0x7f0c.
 */
package app.res;

public abstract class LayoutRes {
  public static int activity_main = 0x7f0c001d;

  public static int bottom_blue_button = 0x7f0c004c;

  /**
   * The dialog_ fields are 0x7f0c0068, then 0x7f0c006a to 0x7f0c006d, leaving 0x7f0c0069 unused by
   * this class.
   */
  public static int dialog_ask_premium = 0x7f0c0068;

  public static int dialog_date_picker = 0x7f0c006a;

  public static int dialog_permission = 0x7f0c006b;

  public static int dialog_premium = 0x7f0c006c;

  public static int dialog_premium_detail = 0x7f0c006d;

  public static int fragment_barcode_result = 0x7f0c0083;

  public static int fragment_camera = 0x7f0c0084;

  public static int fragment_decorator = 0x7f0c0085;

  public static int fragment_generator = 0x7f0c0086;

  public static int fragment_history = 0x7f0c0087;

  public static int fragment_history_result = 0x7f0c0088;

  public static int fragment_home = 0x7f0c0089;

  public static int fragment_scanner = 0x7f0c008b;

  public static int fragment_settings = 0x7f0c008c;

  /**
   * item_barcode_phone to item_barcode_wrap are consecutive, 0x7f0c00a2 to 0x7f0c00a5; item_color
   * follows, then item_font skips 0x7f0c00a7.
   */
  public static int item_barcode_phone = 0x7f0c00a2;

  public static int item_barcode_text = 0x7f0c00a3;

  public static int item_barcode_wifi = 0x7f0c00a4;

  public static int item_barcode_wrap = 0x7f0c00a5;

  public static int item_color = 0x7f0c00a6;

  public static int item_font = 0x7f0c00a8;

  public static int item_helper = 0x7f0c00a9;

  public static int item_history = 0x7f0c00aa;

  public static int item_icon = 0x7f0c00ab;

  public static int item_subscription = 0x7f0c00ad;

  public static int item_subtype = 0x7f0c00ae;

  public static int item_type = 0x7f0c00b0;

  /**
   * result_layout, at 0x7f0c0146, lies far above item_type at 0x7f0c00b0.
   */
  public static int result_layout = 0x7f0c0146;
}
