/*
 * Resume state for EventBatcher.reset: invokeSuspend stores the result passed in, sets the top bit
 * of label and calls owner.reset again with this same object.
 */
package unnamed;

public final class SuspendResumer extends SuspendContinuation {
   public Object result;
   public int label;
   public final EventBatcher owner;
   public SuspendLock continuation;

   public SuspendResumer(EventBatcher owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.reset(this);
   }
}
