package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * Stands for androidx.compose.foundation.layout.FlowRowScope (shrunk name): the receiver the flow-row content
 * lambdas cast their scope to; FlowRows.flowRow wraps the library's scope in it. Each member is the library's.
 */
// Also RowScope2: the hours editor's day chips (ContentLambda6 kind 2) cast the flow row's scope to the row scope.
public final class y91 implements FlowRowScope, RowScope2 {
    private final FlowRowScope scope;

    public y91(FlowRowScope scope) {
        this.scope = scope;
    }

    @Override
    public Modifier fillMaxRowHeight(Modifier modifier, float fraction) {
        return scope.fillMaxRowHeight(modifier, fraction);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return scope.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return scope.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return scope.alignBy(modifier, alignmentLineBlock);
    }
}
