/*
 * Pairs an atomic slot for a pending value, initially null, with a mutex.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingHolder {
   public final AtomicReference pending = new AtomicReference<>(null);
   public final SimpleMutex lock = new SimpleMutex();
}
