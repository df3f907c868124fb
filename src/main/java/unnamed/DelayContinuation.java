/*
 * Holds the saved locals of AuthRepository.delayFor while it is suspended. On resumption it stores
 * the result, sets the sign bit of label, and calls delayFor again with this frame so the method
 * resumes from its recorded state.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {
   public AuthRepository repository;
   public String key;
   public Result cached;
   public long millis;
   public Object result;
   public int label;
   public final AuthRepository owner;

   public DelayContinuation(AuthRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.delayFor(0L, this);
   }
}
