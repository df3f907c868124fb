/*
 * Wraps an int as a key equal to another IntKey exactly when the values match; its hash is the
 * value times 31.
 */
package unnamed;

public final class IntKey extends ComposeRemember {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
