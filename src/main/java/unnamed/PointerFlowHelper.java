package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput(key, block) as ContentLambda6 calls it; the modifier class it returns is not known. */
public final class PointerFlowHelper {
    private PointerFlowHelper() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        throw new UnsupportedOperationException("pointerInput modifier");
    }
}
