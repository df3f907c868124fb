package unnamed;

public final class FetchContinuation extends Continuation2 {
   public FetchItem item;
   public Object result;
   public int label;
   public final Fetcher owner;

   public FetchContinuation(Fetcher owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Re-enters fetch with this object. The sign bit set on label marks the call as a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, false, false, this);
   }
}
