/*
 * Carries a holder, a state, a host and a kind byte, all fixed at construction; the class has no
 * behaviour.
 */
package unnamed;

// A filter item content (DispatchLambda).
public final class FilterCallback {
    public final Object holder;
    public final Object state;
    public final Object host;
    public final byte kind;

    public FilterCallback(Object holder, Object state, Object host, byte kind) {
        this.holder = holder;
        this.state = state;
        this.host = host;
        this.kind = kind;
    }
}
