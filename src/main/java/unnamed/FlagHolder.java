/*
 * Holds one process-wide atomic boolean, starting false, shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
   public static final AtomicBoolean flag = new AtomicBoolean(false);
}
