/*
 * Callback that receives a multi-parameter continuation and returns any result.
 */
package unnamed;

public interface ResultCallback {
   Object onResult(MultiParamContinuation continuation);
}
