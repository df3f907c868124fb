/*
 * Supplies fixed constants for MeasureScope3: 300 and 400 as short and long delays, 0 for no
 * delay, and 16 as spacing.
 */
package unnamed;

public final class DefaultTimings implements MeasureScope3 {
    @Override
    public final long getShortDelay() {
        return 300L;
    }

    @Override
    public final long getLongDelay() {
        return 400L;
    }

    @Override
    public final long getNoDelay() {
        return 0L;
    }

    @Override
    public final float getDefaultSpacing() {
        return 16.0f;
    }
}
