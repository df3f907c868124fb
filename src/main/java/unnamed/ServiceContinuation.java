package unnamed;

public final class ServiceContinuation extends Continuation2 {
   public Object result;
   public RouteRepository repository;
   public RouteHistoryEntity entity;
   public int label;
   public final RouteRepository owner;

   public ServiceContinuation(RouteRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters saveRoute with this object. The sign bit on label marks a resumption, and
      // repository and entity keep state across suspension.
      return RouteRepository.saveRoute(this.owner, null, this);
   }
}
