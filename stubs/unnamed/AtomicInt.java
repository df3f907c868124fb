package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** kotlinx.atomicfu's AtomicInt (an AtomicInteger on the JVM) under its own name. */
public final class AtomicInt extends AtomicInteger {
    public AtomicInt(int value) {
        super(value);
    }
}
