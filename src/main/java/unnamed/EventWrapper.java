package unnamed;

// An event as LambdaDispatcher kind 0 removes it from an EventFlow; only the payload it wraps is known.
public final class EventWrapper {
    public final Object payload;

    public EventWrapper(Object payload) {
        this.payload = payload;
    }
}
