/*
 * Four update policies whose ordinals follow declaration order, from REPLACE at 0 to
 * CANCEL_AND_REENQUEUE at 3.
 */
package unnamed;

public enum UpdatePolicy {
   REPLACE,
   KEEP,
   UPDATE,
   CANCEL_AND_REENQUEUE;

   UpdatePolicy() {
   }
}
