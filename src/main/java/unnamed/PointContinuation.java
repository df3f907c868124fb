/*
 * Keeps the resume state of a suspended DataRepository.getPartners call: invokeSuspend stores the
 * result, sets the sign bit of label and calls getPartners again with zero arguments and this
 * object.
 */
package unnamed;

public final class PointContinuation extends ContinuationImpl2 {
    public final tm.takmyn.data.DataRepository owner;
    public double startX;
    public double startY;
    public byte phase;
    public Object result;
    public int label;

    public PointContinuation(tm.takmyn.data.DataRepository receiver, ContinuationImpl2 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPartners(0.0d, 0.0d, 0, this);
    }
}
