package unnamed;

import kotlin.jvm.functions.Function0;

/** Shrunk holder of the app's shared composables; f = the error message with retry (CommonComponents draws it). */
public final class hr5 {
    private hr5() {
    }

    public static void f(int changed, int defaults, Function0 onRetry, Object composer, jr2 modifier, String message) {
        CommonComponents.errorMessage(changed, defaults, onRetry, composer, modifier, message);
    }

    /** i = the tappable action row (title, modifier, subtitle, leading icon, trailing, overline, subtitle lines, onClick). */
    public static void i(String title, androidx.compose.ui.Modifier modifier, String subtitle, Object leading, Object trailing,
            Object overline, int subtitleLines, Function0 onClick, Object composer, int changed, int defaults) {
        CommonComponents.actionRow(title, modifier, subtitle, leading, trailing, overline, subtitleLines, onClick, composer, changed, defaults);
    }

    /**
     * d = the row of a grouped list (isFirst, isLast, modifier, start inset of the divider under it, content):
     * AppUi.groupedItem, which LazyListItemRenderer calls with the same insets (64, 68, 72).
     */
    public static void d(boolean isFirst, boolean isLast, androidx.compose.ui.Modifier modifier, Object inset, Object content,
            Object composer, int changed, int defaults) {
        Object startInset = inset instanceof gu0 ? (Object) ((gu0) inset).f : inset;
        AppUi.groupedItem(isFirst, isLast, modifier, startInset, content, Composer.real(composer), changed, defaults);
    }

    // The road closure report icon (ReportComponents.iconForType, AlertCategoriesScreen).
    public static ow1 z() {
        return new ow1(androidx.compose.material.icons.filled.BlockKt.getBlock(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
