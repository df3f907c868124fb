/*
 * Two-argument callback that renders a ConstraintHelper layout, using the state, modifier,
 * settings, callback and arrangement captured at construction with the composer passed in.
 */
package unnamed;

public final class ControlledLambda extends CancelBase implements BiCallback {
    public final Arrangement2 arrangement;
    public final Modifier2 modifier;
    public final Callback3 callback;
    public final Settings settings;
    public final int flags;
    public final ValueHolder state;

    public ControlledLambda(ValueHolder state, Modifier2 modifier, Settings settings, Callback3 callback, Arrangement2 arrangement, int flags) {
        super(2);
        this.arrangement = arrangement;
        this.modifier = modifier;
        this.callback = callback;
        this.settings = settings;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object r, Object n2) {
        UiComposer composer = (UiComposer) r;
        ((Number) n2).intValue();
        // The int argument is cast but not used. The mask comes only from the stored flags with
        // the lowest bit forced on before interleaveBits, so flags 4 becomes 5.
        int changed = UiHelpers2.interleaveBits(flags | 1);
        ConstraintHelper.render(state, modifier, settings, callback, arrangement, composer, changed);
        return UnitValue.INSTANCE;
    }
}
