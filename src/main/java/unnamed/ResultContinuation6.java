/*
 * Suspension state for Repository.fetch: it stores the resumed result and calls fetch again on the
 * same repository with null and itself.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final Repository repository;

   public ResultContinuation6(Repository repository, CoroutineContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetch(null, this);
   }
}
