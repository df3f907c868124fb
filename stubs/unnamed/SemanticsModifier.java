package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose UI's Modifier.clearAndSetSemantics(properties) under the name a label's box calls it by; see ih4. */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier2 apply(androidx.compose.ui.Modifier modifier, Callback3 properties) {
        return Modifier2.of(SemanticsModifierKt.clearAndSetSemantics(Modifier2.unwrap(modifier), (kotlin.jvm.functions.Function1) properties));
    }
}
