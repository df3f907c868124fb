/*
 * Lock with a non-blocking tryLock, a suspending lock via continuation, and unlock by owner.
 */
package unnamed;

public interface SuspendLock {
    boolean tryLock();

    Object lock(kotlin.coroutines.Continuation continuation);

    void unlock(Object owner);
}
