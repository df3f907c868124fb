/*
 * A node that forwards each node-state change to its delegate until isCancelled is set, and drops
 * changes after that; it always asks for auto-invalidation and reports a fixed traversal key.
 */
package unnamed;

public final class ScopedFlowCollector extends LayoutModifierNode implements Linkable, ResultListener {
	public boolean isCancelled;
	public NodeStateCallback delegate;

	@Override
	public final Object traverseKey() {
		return ArrivalFormatter.INSTANCE_27;
	}

	@Override
	public final void onNodeStateChanged(NodeState i) {
		if (!isCancelled) delegate.onState(i);
	}

	@Override
	public final boolean shouldAutoInvalidate() {
		return true;
	}

	@Override
	public final void onResult(ResultValue value) {
		throw new UnsupportedOperationException("what a ScopedFlowCollector does with a result");
	}
}
