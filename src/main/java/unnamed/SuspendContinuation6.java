package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl2 {
	public final SuspendInvoker owner;

	public SuspendContinuation6(SuspendInvoker invoker, SuspendFrame completion) {
		super(completion);
		owner = invoker;
	}

	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Stores the result and sets the sign bit of label, keeping its other bits, before handing
		// this frame to emit.
		label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
