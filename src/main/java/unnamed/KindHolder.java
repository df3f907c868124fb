/*
 * Holds a single kind tag. The int argument is narrowed to a byte, so values outside -128 to 127
 * wrap.
 */
package unnamed;

public final class KindHolder extends HolderBase {
    public final byte kind;

    public KindHolder(int i) {
        this.kind = (byte) i;
    }
}
