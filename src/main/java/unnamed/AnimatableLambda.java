package unnamed;

/** Kind 2: the voice sheet's volume slider moved (ComposableContent kind 1): the slider state follows the drag. */
public final class AnimatableLambda implements ik1 {
    public final Object sliderState;
    public final byte kind;

    public AnimatableLambda(Object sliderState, byte kind) {
        this.sliderState = sliderState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        ((be3) this.sliderState).setFloatValue((Float) value);
        return UnitValue.INSTANCE;
    }
}
