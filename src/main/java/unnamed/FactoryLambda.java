package unnamed;

// The capture-free lambda the screens pass beside their initializer to viewModelFactory (kind 1). The
// factory hand-ons (ComposeHelpers/CancelSignal/MessageBuilder.viewModelFactory) build the factory from the
// initializer alone and never call it, so what it did is not known.
public final class FactoryLambda implements Callback3 {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("viewModelFactory's builder lambda (kind " + kind + "): body not known");
    }
}
