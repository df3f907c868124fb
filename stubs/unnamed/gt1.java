package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Shrunk holder merging androidx.compose.foundation.layout.BoxScopeInstance (D; j = align) with the
 * statics of androidx.compose.ui.Alignment.Companion (i..w) and of ComposeUiNode.Companion (I = SetModifier,
 * J = SetResolvedCompositionLocals, K = SetMeasurePolicy, L = SetCompositeKeyHash).
 */
public final class gt1 {
    /**
     * Of Alignment.Companion, CenterEnd, BottomCenter, BottomEnd and Bottom have no field here.
     */
    public static final mq i = new mq(Alignment.Companion.getTopStart());
    public static final mq j = new mq(Alignment.Companion.getTopCenter());
    public static final mq k = new mq(Alignment.Companion.getTopEnd());
    public static final mq l = new mq(Alignment.Companion.getCenterStart());
    public static final mq m = new mq(Alignment.Companion.getCenter());
    public static final mq o = new mq(Alignment.Companion.getBottomStart());
    public static final lq r = new lq(Alignment.Companion.getTop());
    public static final lq s = new lq(Alignment.Companion.getCenterVertically());
    public static final kq u = new kq(Alignment.Companion.getStart());
    public static final kq v = new kq(Alignment.Companion.getCenterHorizontally());
    public static final kq w = new kq(Alignment.Companion.getEnd());
    public static final NodeSetter I = NodeSetter.MODIFIER;
    public static final NodeSetter J = NodeSetter.LOCALS;
    public static final NodeSetter K = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter L = NodeSetter.KEY_HASH;
    public static final gt1 D = new gt1(BoxScopeInstance.INSTANCE);

    public final BoxScope scope;

    private gt1(BoxScope scope) {
        this.scope = scope;
    }

    /** BoxScope.align. */
    public final Modifier2 j(Modifier modifier, Alignment alignment) {
        return Modifier2.of(scope.align(Modifier2.unwrap(modifier), alignment));
    }
    // kotlinx.coroutines.NonDisposableHandle: what an awaiter gets when the frame clock already failed.
    public static final kotlinx.coroutines.DisposableHandle F = kotlinx.coroutines.NonDisposableHandle.INSTANCE;
}
