package unnamed;

public final class OwnedContinuation extends ContinuationImpl2 {

	public final SuspendStateMachine4 owner;

	public Object result;

	public int label;

	public OwnedContinuation(SuspendStateMachine4 owner, vg0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		// Saves the resumed value, sets label's top bit, then re-enters owner.emit.
		this.result = result;
		label |= 0x80000000;
		return owner.emit(null, this);
	}
}
