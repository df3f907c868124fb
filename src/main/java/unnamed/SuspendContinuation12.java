/*
 * Carries a resumed result and label for SuspendingTask.run. Each resume stores the result, sets
 * label's sign bit, keeping its low bits, and re-enters owner.run with itself.
 */
package unnamed;

public final class SuspendContinuation12 extends wg0 {

	public final SuspendingTask owner;
	public Object result;
	public int label;

	public SuspendContinuation12(SuspendingTask owner, wg0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return owner.run(this);
	}
}
