/*
 * Suspension state for ServiceHandler.handle: it stores the resumed result and calls handle again
 * on the same handler with null and itself.
 */
package unnamed;

public final class ServiceContinuation2 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ServiceHandler handler;

   public ServiceContinuation2(ServiceHandler handler, CoroutineContinuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
