package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Stands for androidx.compose.ui.semantics.SemanticsModifierKt under an invented name: withSemantics = Modifier.semantics. */
public final class ClickableFactory {
    private ClickableFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier2 withSemantics(jr2 modifier, boolean mergeDescendants, Callback3 properties) {
        return Modifier2.of(SemanticsModifierKt.semantics(Modifier2.unwrap(modifier), mergeDescendants, (Function1) properties));
    }
}
