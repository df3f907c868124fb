/*
 * Continuation for CredentialCreator.createCredential. On resume it stores the result, sets the
 * sign bit of label, and calls createCredential again with null arguments and itself. The set bit
 * lets the callee recognise a resumed call.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {

	public final CredentialCreator owner;
	public Object result;
	public int label;

	public SuspendingContinuation3(CredentialCreator credentialCreator, Continuation2 continuation2) {
		super(continuation2);
		this.owner = credentialCreator;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.createCredential(null, null, this);
	}
}
