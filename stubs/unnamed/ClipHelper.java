package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** ui's Modifier.semantics under the app's name: semantics (mergeDescendants defaulted to false) and semanticsMerged. */
public final class ClipHelper {
    private ClipHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier2 semantics(Modifier2 modifier, Function1 properties) {
        return semanticsMerged(modifier, false, properties);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier2 semanticsMerged(Modifier2 modifier, boolean mergeDescendants, Function1 properties) {
        return Modifier2.of(SemanticsModifierKt.semantics(Modifier2.unwrap((Modifier) modifier), mergeDescendants, properties));
    }
}
