package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Shrunk name of the frame clock's awaiter counter (BroadcastFrameClock): a java.util.concurrent AtomicInteger.
public final class hl extends AtomicInteger {
    public hl(int initial) {
        super(initial);
    }
}
