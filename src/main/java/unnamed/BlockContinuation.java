/*
 * Runs a two-argument block as a single coroutine step. Label 0 invokes the block with receiver
 * and this continuation, and label 1 returns the resumed result. Any later resume is reported as
 * already completed.
 */
package unnamed;

public final class BlockContinuation extends ContinuationImpl2 {
	public final wk1 block;
	public final vg0 receiver;
	public byte label;

	public BlockContinuation(vg0 blockContinuationC, xh0 blockContinuationContext, wk1 block, vg0 receiver) {
		super(blockContinuationC, blockContinuationContext);
		this.block = block;
		this.receiver = receiver;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		byte label = this.label;
		if (label != 0) {
			if (label == 1) {
				this.label = 2;
				ResultUtils.throwOnFailure(result);
				return result;
			}
			ErrorLog.illegalState("This coroutine had already completed");
			return null;
		}
		// The label advances before the block runs, so a resume from inside the block takes the
		// label-1 path.
		this.label = 1;
		ResultUtils.throwOnFailure(result);
		wk1 function2 = this.block;
		function2.getClass();
		CoroutineUtils.unwrapArity(2, function2);
		return function2.invoke(receiver, this);
	}
}
