package unnamed;

/**
 * Wraps a MarkerValue to mark it removed; it prints as Removed[value].
 */
public final class RemovedMarker {
   public final MarkerValue value;

   public RemovedMarker(MarkerValue value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.value + "]";
   }
}
