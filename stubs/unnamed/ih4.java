package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Stands for androidx.compose.ui.semantics.SemanticsModifierKt (shrunk name): b = Modifier.semantics, a = Modifier.clearAndSetSemantics. */
public final class ih4 {
    private ih4() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static jr2 b(jr2 modifier, boolean mergeDescendants, ik1 properties) {
        return Modifier2.of(SemanticsModifierKt.semantics(Modifier2.unwrap(modifier), mergeDescendants, (Function1) properties));
    }

    /** Modifier.clearAndSetSemantics(properties). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static jr2 a(androidx.compose.ui.Modifier modifier, ik1 properties) {
        return Modifier2.of(SemanticsModifierKt.clearAndSetSemantics(Modifier2.unwrap(modifier), (Function1) properties));
    }
}
