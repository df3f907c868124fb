/*
 * Rerouting marker carrying a car estimate. Two events are equal when their estimates are equal,
 * and hashCode follows the estimate to match.
 */
package unnamed;

public final class ReroutingEvent implements ReroutingMarker {
   public final CarEstimate estimate;

   public ReroutingEvent(CarEstimate estimate) {
      this.estimate = estimate;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity skips the estimate comparison.
      if (this != other) {
         if (other instanceof ReroutingEvent) {
            ReroutingEvent event = (ReroutingEvent)other;
            if (this.estimate.equals(event.estimate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.estimate.hashCode();
   }

   @Override
   public final String toString() {
      // The printed form says Rerouting rather than the class name.
      return "Rerouting(estimate=" + this.estimate + ")";
   }
}
