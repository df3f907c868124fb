/*
 * Stores a resumed value, sets label's top bit and re-enters FlowCollector2.collect, passing
 * itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl2 {

	public DensityCoroutineScope source;

	public bn3 target;

	public Object result;

	public int label;

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return FlowCollector2.collect(null, null, this);
	}

	public SuspendContinuation3(vg0 completion) {
		super(completion);
	}
}
