/*
 * Copies two font resource ids from R.font into static fields.
 */
package app.resource.ids;

public abstract class FontIds {
    public static int poppins_bold = R.font.poppins_bold;
    public static int poppins_regular = R.font.poppins_regular;
}
