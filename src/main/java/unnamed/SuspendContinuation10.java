/*
 * Continuation state for the suspending RouteViewModel.attachCurrentLocation call. On resumption
 * it stores the result, marks the label and re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation10 extends ContinuationImpl2 {
   public ArrayList items;
   public Object result;
   public int label;
   public final RouteViewModel owner;

   public SuspendContinuation10(RouteViewModel owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping the lower bits that the method reads as its
      // resume point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.attachCurrentLocation(null, this);
   }
}
