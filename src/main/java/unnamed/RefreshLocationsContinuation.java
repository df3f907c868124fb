/*
 * Kotlin continuation for FriendsRepository.refreshLocations: its fields keep the suspended call's
 * locals and state label, and resuming calls refreshLocations again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshLocationsContinuation extends ContinuationImpl {
   public String value;
   public PendingValue pending;
   public Object result;
   public int label;
   public final FriendsRepository state;

   public RefreshLocationsContinuation(FriendsRepository state, ContinuationImpl completion) {
      super(completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, following Kotlin's state-machine convention.
      this.label |= Integer.MIN_VALUE;
      return this.state.refreshLocations(this);
   }
}
