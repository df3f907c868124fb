/*
 * Supplies a long by asking its GestureCallback to resolve the fixed enabled flag on every read;
 * nothing is cached.
 */
package unnamed;

public final class FlagBoundValue implements LongProvider {
    public final boolean enabled;
    public final GestureCallback source;

    public FlagBoundValue(GestureCallback source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final long getValue() {
        return this.source.resolve(this.enabled);
    }
}
