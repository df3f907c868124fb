package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter whose bits 27..30 carry a generation tag (StateMachineTask kind 2). */
public final class PackedCounter extends AtomicInteger {
}
