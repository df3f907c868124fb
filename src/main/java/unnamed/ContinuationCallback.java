/*
 * Single-method callback that receives a SuspendFrame continuation and returns an Object.
 */
package unnamed;

public interface ContinuationCallback {
    Object run(SuspendFrame continuation);
}
