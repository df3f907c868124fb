package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** The pointer input block ContentLambda6 remembers: its captures are kept; what it does with the events is not known. */
public final class PointerHandler implements PointerInputEventHandler {
    public final Object scope;
    public final Object state;
    public final Object eventFlow;
    public final Object callbacks;

    public PointerHandler(Object scope, Object state, Object eventFlow, Object callbacks) {
        this.scope = scope;
        this.state = state;
        this.eventFlow = eventFlow;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        throw new UnsupportedOperationException("pointer handling of ContentLambda6");
    }
}
