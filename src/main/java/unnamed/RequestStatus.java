/*
 * Request status stored as a byte, where toString gives IN_PROGRESS for 0 and SUCCESS for any
 * other value.
 */
package unnamed;

public final class RequestStatus {
   public final byte state;

   public RequestStatus(byte state) {
      super();
      this.state = state;
   }

   @Override
   public final String toString() {
      switch(this.state) {
      case 0:
         return "IN_PROGRESS";
      default:
         return "SUCCESS";
      }
   }
}
