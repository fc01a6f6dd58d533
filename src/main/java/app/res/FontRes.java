/*
 * Holds five font identifiers as mutable public static ints sharing upper half 0x7f08.
 */
package app.res;

public abstract class FontRes {
  public static int inter_bold = 0x7f080002;
  public static int inter_medium = 0x7f080003;

  public static int satisfy_regular = 0x7f08000a;

  public static int schoolbell_regular = 0x7f08000b;

  public static int segoe_script = 0x7f08000c;
}
