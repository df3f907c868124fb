package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * Stands for androidx.compose.foundation.layout.ColumnScope (shrunk name): the receiver the column content
 * lambdas cast their scope to (Modifier3 in ScreenContent, ColumnScope2 or ColumnScope elsewhere); the column hand-ons and AppScopes.wrap pass INSTANCE. Each member is the library's column scope's.
 * a = weight(modifier, 1f) with fill = true.
 */
public final class m80 implements ColumnScope2, Modifier3, unnamed.ColumnScope, ComposeScope {
    public static final m80 INSTANCE = new m80();

    private m80() {
    }

    public static Modifier2 a(m80 scope, Modifier modifier) {
        return Modifier2.of(scope.weight(Modifier2.unwrap(modifier), 1.0f, true));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
