/*
 * Keeps the suspended state of y01's b method between resumptions, with the Box slots, formatter
 * and state holding its locals across suspension points.
 */
package unnamed;

public final class ArrivalContinuation extends wg0 {
    public Box first;
    public Box fourth;
    public Object input;
    public ArrivalFormatter formatter;
    public Object result;
    public gw1 state;
    public int label;
    public final y01 owner;
    public Box second;
    public Box third;

    public ArrivalContinuation(y01 owner, wg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so b continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, null, null, this);
    }
}
