package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SpacerKt's Spacer(modifier) under the names the screens call it by; Widgets.spacer does the work. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void Spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void space(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    // The settings screen's rows (SettingsScreenContent kind 0), drawn by SettingsScreenRows.
    public static ow1 languageIcon() {
        return SettingsScreenRows.languageIcon();
    }

    public static void dropdownRow(String label, boolean readOnly, Object modifier, Object leading, boolean singleLine, boolean error, String value, Action2 onClick, Object composer, int changed, int mask) {
        SettingsScreenRows.dropdownRow(label, readOnly, modifier, leading, singleLine, error, value, onClick, composer, changed, mask);
    }

    public static void languageMenu(Language current, Action2 onDismiss, Callback3 onSelect, Object composer, int changed) {
        SettingsScreenRows.languageMenu(current, onDismiss, onSelect, composer, changed);
    }

    public static void actionItem(ow1 icon, String title, String value, Action2 onClick, Object composer, int changed) {
        SettingsScreenRows.actionItem(icon, title, value, onClick, composer, changed);
    }

    public static void optionRow(java.util.List items, Object composer, int changed) {
        SettingsScreenRows.optionRow(items, composer, changed);
    }

    // render: the composable LambdaWrapper its default kind restarts (built nowhere); its body is lost.
    public static void render(Action2 content, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("the composable LambdaWrapper its default kind restarts is lost");
    }
}
