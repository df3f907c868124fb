/*
 * Keeps the suspended state of AuthRepository.refresh, including a saved Mutex and RouteResult.
 * When resumed, it re-enters refresh with itself.
 */
package unnamed;

public final class ChannelContinuation extends ContinuationImpl2 {
   public kotlinx.coroutines.sync.Mutex lock;
   public RouteResult routeResult;
   public Object result;
   public int label;
   public final AuthRepository repository;

   public ChannelContinuation(AuthRepository repository, ContinuationImpl2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The label's top bit is set before refresh sees this object again.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refresh(null, this);
   }
}
