/*
 * Pointer input handler that passes each invocation to GestureDetectors.collectPointers, wrapping
 * the stored block in a PointerHandler whose variant depends on kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Action2 block;

    public GestureInputHandler(final Action2 block, final byte kind) {
        this.kind = kind;
        this.block = block;
    }

	@Override
	public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
		switch(this.kind) {
		case 0:
			// Kind 0 uses PointerHandler variant 5 and any other kind uses variant 11; a suspended
			// result is handed back so the coroutine can resume later, otherwise Unit is returned.
			Object result = GestureDetectors.collectPointers(scope, null, null, new PointerHandler(this.block, (byte) 5), continuation, 7);
			if (result == SuspendMarker.COROUTINE_SUSPENDED) {
				return result;
			}

			return UnitValue.INSTANCE;
		default:
			result = GestureDetectors.collectPointers(scope, null, null, new PointerHandler(this.block, (byte) 11), continuation, 7);
			if (result == SuspendMarker.COROUTINE_SUSPENDED) {
				return result;
			}

			return UnitValue.INSTANCE;
		}
	}
}
