/*
 * Continuation for PendingOperation.execute: resuming stores the result, sets label's sign bit and
 * re-enters execute with a null first argument and this object, which keeps the suspended call's
 * result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final PendingOperation owner;

   public StateContinuation(PendingOperation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
