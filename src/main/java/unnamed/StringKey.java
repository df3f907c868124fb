/*
 * Gives a string its own key type, so it cannot equal a plain String. toString returns the raw
 * string.
 */
package unnamed;

/**
 * Key wrapping a single string; equality and hash follow the string.
 */
public final class StringKey {
    public final String value;

    public StringKey(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // value must be non-null, because equals and hashCode both dereference it.
        return o instanceof StringKey && this.value.equals(((StringKey)o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
