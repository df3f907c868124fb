/*
 * Shared singleton handle that does nothing: dispose has no effect, childCancelled always returns
 * false and there is no parent.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, kotlinx.coroutines.ChildHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final DeferredJob getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
