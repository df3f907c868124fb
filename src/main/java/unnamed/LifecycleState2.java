/*
 * Declares three states with ordinals 0 Uninitialized, 1 Detached, 2 Attached.
 */
package unnamed;

public enum LifecycleState2 {
   Uninitialized,
   Detached,
   Attached;
}
