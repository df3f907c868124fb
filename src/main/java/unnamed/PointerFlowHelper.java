package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key, block) as ContentLambda6 calls it (modifier: the chain so far, a Modifier2). */
public final class PointerFlowHelper {
    private PointerFlowHelper() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return Modifier2.of(SuspendingPointerInputFilterKt.pointerInput(Modifier2.unwrap((Modifier) modifier), key, handler));
    }
}
