/*
 * MASK has exactly its low 50 bits set, because Math.min(0, 1023) is 0 and the shift adds nothing.
 */
package unnamed;

public abstract class Bits
{
    public static final int ZERO;
    public static final long MASK;

    static {
        ZERO = 0;
        MASK = (long)Math.min(0, 1023) << 50 | 0x3FFFFFFFFFFFFL;
    }
}
