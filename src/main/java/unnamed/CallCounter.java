package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// The counter TaskContinuation stage 9 bumps once per collected value; atomic because collectors run on any thread.
public final class CallCounter {
    public final AtomicInteger count = new AtomicInteger();
}
