/*
 * Abstract type with two operations on a SlotPool: a boolean test and one that returns an array of
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Resolver {

    public abstract boolean matches(SlotPool slotPool);

    public abstract Continuation[] resolve(SlotPool pool);

}
