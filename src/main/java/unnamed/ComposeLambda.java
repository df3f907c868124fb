/*
 * Packs two composable callbacks into one two-argument function object and picks between them by
 * kind. One renders a screen state with its content; the other draws the rubric picker title from
 * a parent rubric, a query, a setter slot and texts.
 */
package unnamed;

public final class ComposeLambda extends CancelBase implements wk1 {

	public final ScreenState state;

	public final Action2 content;

	public final int changed;

	// Kind 7 (HoursEditUi's rubric picker title) reads these; kind 0 is the screen render above.
	public final byte kind;
	public final tm.takmyn.core.model.Rubric parent;
	public final String query;
	public final SetterSlot parentState;
	public final ExtendedContext texts;

	public ComposeLambda(ScreenState state, Action2 content, int changed) {
		super(2);
		this.state = state;
		this.content = content;
		this.changed = changed;
		this.kind = 0;
		this.parent = null;
		this.query = null;
		this.parentState = null;
		this.texts = null;
	}

	public ComposeLambda(tm.takmyn.core.model.Rubric parent, String query, SetterSlot parentState, ExtendedContext texts, byte kind) {
		super(2);
		this.state = null;
		this.content = null;
		this.changed = 0;
		this.kind = kind;
		this.parent = parent;
		this.query = query;
		this.parentState = parentState;
		this.texts = texts;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// p2 is cast to Number and its int value is dropped, so only the composer argument is
		// used.
		sl1 composer = (sl1) p1;
		((Number) p2).intValue();
		// Any kind other than 7, not only 0, falls through to the render path, and that path
		// relies on the fields set by the first constructor.
		if (kind == 7) {
			RubricPickerLambdaKt.rubricPickerTitle(parent, query, parentState, texts, composer);
			return UnitValue.INSTANCE;
		}
		RecompositionClock.render(state, content, composer, DrawableUtils.interleaveBits(changed | 1));
		return UnitValue.INSTANCE;
	}
}
