package unnamed;

// The registry ArgumentTask kind 2 registers its callback with (StateHolder.registry); nothing builds that kind.
public final class HandlerRegistry implements UpdateListener {
    public final void register(Handler2 key, EventSource source, CallbackLambda callback, ResultHandler handler) {
        throw new UnsupportedOperationException("what the registry keeps a registration in");
    }

    // The guard kind 2 builds hands changes back to the registry.
    @Override
    public final void onChanged(Handler2 previous, Handler2 current) {
        throw new UnsupportedOperationException("what the registry does with a change");
    }
}
