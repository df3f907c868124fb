/*
 * Passes a WorkEvent on to the owner together with the stored target. Mode 0 calls dispatchStart,
 * any other mode calls dispatchStop, and both return unit.
 */
package unnamed;

public final class EventHandlerTask implements SuspendFunction1 {
    public final SqlConnection target;
    public final byte mode;
    public final WorkSpecRepo owner;

    public EventHandlerTask(final WorkSpecRepo owner, final SqlConnection target, final byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (this.mode) {
            default: {
                invoke = (WorkEvent)invoke;
                ((WorkEvent)invoke).getClass();
                this.owner.dispatchStop(this.target, (WorkEvent)invoke);
                return UnitValue.INSTANCE;
            }
            case 0: {
                invoke = (WorkEvent)invoke;
                ((WorkEvent)invoke).getClass();
                this.owner.dispatchStart(this.target, (WorkEvent)invoke);
                return UnitValue.INSTANCE;
            }
        }
    }
}
