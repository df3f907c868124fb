/*
 * Holds the resumption state of a suspended call into CollectorAdapter: it stores the value it is
 * resumed with and calls startIfEnabled again with itself.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationImpl2 {
	public Object result;
	public int label;
	public final CollectorAdapter owner;

	public ContinuationState5(CollectorAdapter owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label and keeps its lower bits, then passes this object back as the
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.startIfEnabled(0, this);
	}
}
