/*
 * Resumes a suspended RouteController.filterRoutes call: invokeSuspend stores the resumed value,
 * flags label's top bit and calls back in with itself.
 */
package unnamed;

public final class OwnedCallContinuation extends ContinuationImpl2 {

	public final RouteController owner;

	public FavoriteTarget call;

	public Object result;

	public int label;

	public OwnedCallContinuation(RouteController owner, ContinuationImpl2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return owner.filterRoutes(null, this);
	}
}
