/*
 * Holds color identifiers as non-final public static ints, all sharing the upper half 0x7f05 and
 * read through the class name.
 */
package app.res;

public abstract class ColorRes {
  /**
   * Being non-final, each can be reassigned from anywhere, and none can serve as a switch case
   * label.
   */
  public static int black = 0x7f050043;

  public static int colorPrimary = 0x7f050060;

  public static int color_border = 0x7f050062;

  public static int color_border_passive = 0x7f050063;

  public static int color_passive = 0x7f050064;

  public static int color_splash = 0x7f050065;

  public static int color_warning = 0x7f050066;

  public static int delete_color = 0x7f050076;

  public static int main_color = 0x7f05026e;

  public static int main_color_light = 0x7f05026f;

  public static int paywall_ask_main_color = 0x7f050392;

  public static int paywall_main_color = 0x7f050393;

  public static int splash_main_color = 0x7f0503aa;

  public static int tutorial_main_color = 0x7f0503ec;

  public static int white = 0x7f0503ed;
}
