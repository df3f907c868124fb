package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.BoxScopeInstance under the name LazyListItemRenderer reads, with the
 * layout constants it reads beside it: ComposeUiNode's node setters (NodeSetter) and Alignment.Companion
 * values (see gt1).
 */
public final class BoxItemScope {
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_HASH = NodeSetter.KEY_HASH;
    public static final mq TOP_START = gt1.i;
    // The status badge sits in the top corner at the end side.
    public static final mq BADGE_CORNER = gt1.k;
    public static final kq START = gt1.u;
    public static final lq CENTER_VERTICALLY = gt1.s;
    public static final BoxItemScope BOX_SCOPE = new BoxItemScope(BoxScopeInstance.INSTANCE);

    public final BoxScope scope;

    private BoxItemScope(BoxScope scope) {
        this.scope = scope;
    }

    public final Modifier2 align(Modifier modifier, Alignment alignment) {
        return Modifier2.of(scope.align(Modifier2.unwrap(modifier), alignment));
    }
}
