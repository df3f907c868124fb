package unnamed;

/** The card content of ScreenContent kind 6's picker panel: the picked item and the picker's state flow. */
public final class ComposableSingletons implements Function2 {
    public final PickedItem picked;
    public final Object stateFlow;
    public final byte kind;

    public ComposableSingletons(PickedItem picked, Object stateFlow, byte kind) {
        this.picked = picked;
        this.stateFlow = stateFlow;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // PickedItem holds nothing (no state the app builds has a pick), so what the card shows isn't known.
        throw new UnsupportedOperationException("picked item card of the picker panel");
    }
}
