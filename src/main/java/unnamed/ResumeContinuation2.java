/*
 * Keeps the suspended state of RouteController.findLatestRoute, stores each resumed value and
 * re-enters findLatestRoute with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final RouteController controller;

   public ResumeContinuation2(RouteController controller, ContinuationImpl2 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set before findLatestRoute reads the label again.
      this.label |= Integer.MIN_VALUE;
      return this.controller.findLatestRoute(null, this);
   }
}
