package unnamed;

import android.os.Build;

/**
 * A context menu action for text input fields.
 */
public enum SelectionAction {
    /** Cut the selected text. */
    Cut(RouteComposables2.lockFirst, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    /** Copy the selected text. */
    Copy(RouteComposables2.lockSecond, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    /** Paste the text from the clipboard into the input field. */
    Paste(RouteComposables2.lockThird, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    /** Select all text in the input field. */
    SelectAll(RouteComposables2.lockFourth, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /** Perform autofill on the input field. */
    Autofill(RouteComposables2.lockFifth, Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ? 2131755037 : android.R.string.autofill, 0);

    /**
     * Autofill on SDK O and below uses an app string resource as its label and no icon.
     */
    public final Object action;
    public final int labelRes;
    /**
     * Theme attribute id of the icon; 0 means none.
     */
    public final int iconRes;

    SelectionAction(Object action, int labelRes, int iconRes) {
        this.action = action;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
