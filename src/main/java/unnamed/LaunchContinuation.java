/*
 * Suspension state for OfflineFlagKey.launch: it keeps the resumed result and calls launch again
 * with a null argument and itself as continuation.
 */
package unnamed;

public final class LaunchContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;

   public LaunchContinuation(CoroutineContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return OfflineFlagKey.launch(null, this);
   }
}
