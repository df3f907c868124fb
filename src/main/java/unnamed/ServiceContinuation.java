package unnamed;

public final class ServiceContinuation extends Continuation2 {
   public Object result;
   public RouteRepository repository;
   public RouteHistoryEntity entity;
   public int label;
   public final RouteRepository owner;
    // Set by the second constructor: the frame of Repository.fetch. A second class of this name
    // called it repository, which names the saved RouteRepository above.
    public final Repository fetchOwner;

   public ServiceContinuation(RouteRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
      this.fetchOwner = null;
   }

    public ServiceContinuation(Repository repository, SuspendContinuation continuation) {
        super(continuation);
        this.owner = null;
        this.fetchOwner = repository;
    }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      if (this.fetchOwner != null) {
        // Sets the sign bit of label and keeps the low bits. fetch is re-entered with this
        // continuation.
        return this.fetchOwner.fetch(null, this);
      }
      // Re-enters saveRoute with this object. The sign bit on label marks a resumption, and
      // repository and entity keep state across suspension.
      return RouteRepository.saveRoute(this.owner, null, this);
   }
}
