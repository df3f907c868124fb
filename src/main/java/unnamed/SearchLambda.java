package unnamed;

/** Kind 28: the voice sheet's volume slider let go (ComposableContent kind 1): stores the slider's position as the volume. */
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
        ((RoutingOptionsLoader) this.loader).repository.runAsync(new SettingsUpdate((byte) 32, ((be3) this.sliderState).h()));
        return UnitValue.INSTANCE;
    }
}
