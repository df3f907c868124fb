package unnamed;

/** The click of the slider's change-finished action (ComposableContent kind 1); that body's target isn't known from its callers. */
public final class SearchLambda implements gk1 {
    public final Object loader;
    public final Object sliderState;
    public final byte kind;

    public SearchLambda(Object loader, Object sliderState, byte kind) {
        this.loader = loader;
        this.sliderState = sliderState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("slider change-finished action");
    }
}
