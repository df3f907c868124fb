package unnamed;

public final class ComposeLambda extends CancelBase implements wk1 {

	public final ScreenState state;

	public final Action2 content;

	public final int changed;

	public ComposeLambda(ScreenState state, Action2 content, int changed) {
		super(2);
		this.state = state;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// The second argument is only unboxed, so a non-Number throws ClassCastException.
		sl1 composer = (sl1) p1;
		((Number) p2).intValue();
		// The lowest bit of changed is forced on first, so 6 becomes 7.
		RecompositionClock.render(state, content, composer, DrawableUtils.interleaveBits(changed | 1));
		return UnitValue.INSTANCE;
	}
}
