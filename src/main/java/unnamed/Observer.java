/*
 * Continuation that also accepts emitted values with a cancel callback, errors, and a success
 * token.
 */
package unnamed;

public interface Observer extends CoroutineContinuation {
   Object emitValue(Object value, ComposableChild onCancel);

   void onEmit(Object value, ComposableChild onCancel);

   boolean handleError(Throwable cause);

   void onSuccess(Object token);
}
