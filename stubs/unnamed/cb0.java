package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shrunk lambda group (Function2 picked by a byte). The kinds the first commit reads are the node setters
 * of androidx.compose.ui.node.ComposeUiNode.Companion (NodeSetter, held in gt1.I/J/K/L); kinds 22 and 23
 * are two composable singletons of RouteComposables2 that nothing shows.
 */
public class cb0 implements Function2<Object, Object, Object> {
    public final byte kind;

    public cb0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kinds 22 and 23 (unreferenced composable singletons) emit nothing.
        return Unit.INSTANCE;
    }
}
