package unnamed;

/**
 * The content of the layers sheet's closing card (ComposableContent kind 0, after the layer toggles): the app container,
 * the notification/layer state flow and the strings; what the card shows isn't known from its captures.
 */
public final class LayersCardContent implements Function3 {
    public final Object container;
    public final Object uiState;
    public final Object strings;
    public final byte kind;

    public LayersCardContent(Object container, Object uiState, Object strings, byte kind) {
        this.container = container;
        this.uiState = uiState;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("content of the layers sheet's card");
    }
}
