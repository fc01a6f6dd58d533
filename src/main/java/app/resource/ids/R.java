package app.resource.ids;

/**
 * The ids DrawableIds and FontIds copy: the drawables from the pinned table in
 * app.resources2.Drawables (which holds every name DrawableIds lists), the fonts from the app's
 * resources.
 */
public final class R {
    public static final class drawable extends app.resources2.Drawables {
    }

    public static final class font {
        public static final int poppins_bold = res.R.font.poppins_bold;
        public static final int poppins_regular = res.R.font.poppins_regular;
    }
}
