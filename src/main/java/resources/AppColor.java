/*
 * Groups four colour resource ids under one class that cannot be instantiated, read as plain int
 * constants.
 */
package resources;

/**
 * Status colours of the halal scanner.
 */
public final class AppColor {
    public static final int hh_halal_color = R.color.hh_halal_color;
    public static final int hh_haram_color = R.color.hh_haram_color;
    public static final int hh_mushbooh_color = R.color.hh_mushbooh_color;
    public static final int hh_unknown_color = R.color.hh_unknown_color;

    private AppColor() { }
}
