package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The app's shared loading and error states under the name the stop and place screens call them by; AppUi draws them. */
public final class CommonComponents {
    private CommonComponents() {
    }

    public static void loadingIndicator(Modifier modifier, Object composer, int changed) {
        AppUi.loading(modifier, Composer.real(composer), changed);
    }

    public static void errorMessage(int changed, int defaults, Function0 onRetry, Object composer, Modifier modifier, String message) {
        AppUi.errorMessage(changed, defaults, onRetry, Composer.real(composer), modifier, message);
    }

    /** A tappable list row (title, modifier, subtitle, leading icon, trailing, overline, subtitle lines, onClick). */
    public static void actionRow(String title, Modifier modifier, String subtitle, Object leading, Object trailing, Object overline,
            int subtitleLines, Function0 onClick, Object composer, int changed, int defaults) {
        AppUi.listItem(title, modifier, subtitle, (kotlin.jvm.functions.Function2) leading, (kotlin.jvm.functions.Function2) trailing,
                (kotlin.jvm.functions.Function2) overline, subtitleLines, onClick, Composer.real(composer), changed, defaults);
    }

    /** The empty state of a list: its title over the explanation. */
    public static void emptyMessage(String title, String message, Modifier modifier, Object icon, Object composer, int changed,
            int defaults) {
        Modifier m = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            AppUi.titleText(title, null, (androidx.compose.runtime.Composer) c, 0);
            AppUi.captionText(message, null, null, (androidx.compose.runtime.Composer) c, 0, 6);
            return kotlin.Unit.INSTANCE;
        };
        AppUi.column(m, content, Composer.real(composer));
    }

    /**
     * A button with an icon before its label (the stop header's place and stop actions, sharing their row by weight):
     * filled for the main action, outlined otherwise. The fifth argument is always left at its default by the callers.
     */
    public static void actionButton(Object icon, String label, Modifier modifier, boolean filled, boolean unused, Function0 onClick,
            Object composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3 content = (scope, c, ch) -> {
            ContainerDrawer.Icon(icon, null, null, 0L, c, 0, 12);
            Texts.text(label, ut3.K(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, null, c, 0, 0, 110588);
            return kotlin.Unit.INSTANCE;
        };
        if (filled) {
            Buttons.button(onClick, modifier, true, null, null, null, null, null, content, composer, 0, 4);
        } else {
            gk1 click = onClick instanceof gk1 ? (gk1) onClick : onClick::invoke;
            ie0.o(click, modifier, true, null, null, null, content, composer, 0, 4);
        }
    }
}
