/*
 * Immutable pair of a value and an enabled flag, exposed through the ValueWithFlag getters and
 * fixed at construction.
 */
package unnamed;

public final class ValueHolder2 implements ValueWithFlag {
    public final Object value;
    public final boolean enabled;

    public ValueHolder2(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
