/*
 * Kotlin continuation for SuspendStateMachine.invoke: it keeps the resume result and state label,
 * and on resumption re-enters the owner with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationLocal extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendStateMachine owner;

   public SuspendContinuationLocal(SuspendStateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resumption, following Kotlin's state-machine convention.
      this.label |= Integer.MIN_VALUE;
      // The first argument is passed as null when resuming.
      return this.owner.invoke(null, this);
   }
}
