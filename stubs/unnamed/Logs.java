package unnamed;

import kotlin.random.Random;

/** Holder of kotlin.random.Random.Default (DEFAULT) under an invented name. */
public final class Logs {
    private Logs() {
    }

    public static final LogLevel DEFAULT = new LogLevel() {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }
    };
}
