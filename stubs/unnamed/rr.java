package unnamed;

/**
 * Shrunk holder of a material-icons getter (androidx.compose.material.icons.filled.BookmarkKt), wrapped as ow1:
 * the building sheet's save button icon once the building is saved; with the report card's pieces (a, q, v) merged in.
 */
public final class rr {
    private rr() {
    }

    /** RectangleShape (ui-graphics' RectangleShapeKt merged in): the count badge's background shape. */
    public static final androidx.compose.ui.graphics.Shape v = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    // The alert card's icon for an alert whose type has none (a fixed camera's): a plain placeholder (Filled.Warning),
    // the art is lost.
    public static ow1 q() {
        return new ow1(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material3 AlertDialog in its shrunk form (title, text, icon, four colours, shape); Dialogs does the work. */
    public static void a(gk1 onDismiss, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object title, Object text, Object icon, long containerColor, long iconColor, long titleColor, long textColor,
            androidx.compose.ui.graphics.Shape shape, Object composer, int changed, int mask) {
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, icon, containerColor, iconColor,
                titleColor, textColor, shape, composer, changed, mask);
    }

    public static ow1 p() {
        return new ow1(androidx.compose.material.icons.filled.BookmarkKt.getBookmark(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
