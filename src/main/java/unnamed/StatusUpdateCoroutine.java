/*
 * A suspend lambda whose mode picks one action on the shared GestureCallback: 0 clears enabled, 1
 * calls update, 2 reapplies the current enabled value, and any other mode calls reset. create
 * binds a fresh instance of the same mode to a new continuation, and invoke runs that copy at
 * once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StatusUpdateCoroutine extends SuspendLambda implements Callback3 {
    public final byte mode;
    public final GestureCallback owner;

    public StatusUpdateCoroutine(GestureCallback gestureCallback, Continuation continuation, byte mode) {
        super(1, continuation);
        this.mode = mode;
        this.owner = gestureCallback;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every mode of 3 or more is rebuilt as 3, which invokeSuspend treats as reset, just as it
        // treats any mode outside 0 to 2.
        switch (this.mode) {
            case 0:
                return new StatusUpdateCoroutine(this.owner, continuation, (byte) 0);
            case 1:
                return new StatusUpdateCoroutine(this.owner, continuation, (byte) 1);
            case 2:
                return new StatusUpdateCoroutine(this.owner, continuation, (byte) 2);
            default:
                return new StatusUpdateCoroutine(this.owner, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0:
                // Each case runs the copy's body directly with unit as the result. The body never
                // suspends, so invoke always returns unit.
                StatusUpdateCoroutine statusUpdateCoroutine = (StatusUpdateCoroutine) create(continuation);
                unitValue = UnitValue.INSTANCE;
                statusUpdateCoroutine.invokeSuspend(unitValue);
                break;
            case 1:
                StatusUpdateCoroutine statusUpdateCoroutine2 = (StatusUpdateCoroutine) create(continuation);
                unitValue = UnitValue.INSTANCE;
                statusUpdateCoroutine2.invokeSuspend(unitValue);
                break;
            case 2:
                StatusUpdateCoroutine statusUpdateCoroutine3 = (StatusUpdateCoroutine) create(continuation);
                unitValue = UnitValue.INSTANCE;
                statusUpdateCoroutine3.invokeSuspend(unitValue);
                break;
            default:
                StatusUpdateCoroutine statusUpdateCoroutine4 = (StatusUpdateCoroutine) create(continuation);
                unitValue = UnitValue.INSTANCE;
                statusUpdateCoroutine4.invokeSuspend(unitValue);
                break;
        }
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the owner is touched.
        ResultUtils.throwOnFailure(obj);
        switch (this.mode) {
            case 0:
                this.owner.enabled = false;
                break;
            case 1:
                this.owner.update();
                break;
            case 2:
                this.owner.applyEnabled(this.owner.enabled);
                break;
            default:
                this.owner.reset();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
