package unnamed;

/** One-argument lambda: the slider's value change (ComposableContent kind 1); no kind 1 is built. */
public final class AnimatableLambda implements ik1 {
    public final Object sliderState;
    public final byte kind;

    public AnimatableLambda(Object sliderState, byte kind) {
        this.sliderState = sliderState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        throw new UnsupportedOperationException("slider value change");
    }
}
