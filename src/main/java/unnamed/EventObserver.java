package unnamed;

/** ContentLambda6 kind 15's disposable effect on the event flow; its body is not known yet. */
public final class EventObserver implements Callback3 {
    public final Object owner;
    public final Object events;
    public final byte kind;

    public EventObserver(Object owner, Object events, byte kind) {
        this.owner = owner;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("event observer kind " + this.kind + " unknown");
    }
}
