/*
 * Suspension state for NavigationController.recalculate: its fields keep the request, both
 * endpoints, a saved double, a flag and an int across suspensions.
 */
package unnamed;

public final class SuspendCallState2 extends ContinuationImpl2 {
   public NavigationRequest request;
   public LatLng2 start;
   public LatLng2 end;
   public Double savedDouble;
   public NavigationController controller;
   public boolean savedFlag;
   public int savedInt;
   public Object result;
   public int label;
   public final NavigationController owner;

   public SuspendCallState2(NavigationController owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Every argument goes in as null, false or 0, so recalculate must draw its values from the
      // fields saved here.
      return this.owner.recalculate(null, null, null, null, false, 0, this);
   }
}
