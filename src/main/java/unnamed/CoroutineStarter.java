/*
 * Acts as a Flow whose collection completes at once without emitting for kind 0, the EMPTY
 * instance, and otherwise emits StartEvent.START to the collector once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStarter implements Flow {
    public static final CoroutineStarter EMPTY = new CoroutineStarter((byte) 0);
    public final byte kind;

    public CoroutineStarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Collector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return UnitValue.INSTANCE;
            default:
                Object result = collector.g(StartEvent.START, continuation);
                // A suspension marker from the collector is passed back so the caller suspends;
                // any other result becomes UnitValue.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
        }
    }
}
