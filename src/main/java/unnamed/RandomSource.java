/*
 * Supplies a per-thread Random taken from a RandomThreadLocal.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends PlatformRandomBase {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal((byte) 2);

    @Override
    public final Random getImpl() {
        Object obj = this.randomHolder.get();
        // getClass throws if the holder returned null.
        obj.getClass();
        return (Random) obj;
    }
}
