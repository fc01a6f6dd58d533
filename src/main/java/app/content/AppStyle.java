/*
 * Copies two style ids from res.R so that app.content callers need not import it; no instances can
 * be made.
 */
package app.content;

import res.R;

/**
 * Styles of the bottom-sheet dialogs.
 */
public final class AppStyle {
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
    public static final int FrBottomSheetDialogAnimations = R.style.FrBottomSheetDialogAnimations;

    private AppStyle() { }
}
