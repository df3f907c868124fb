/*
 * Wraps a failure value as a ResultValue, printed as Fail(failure=...).
 */
package unnamed;

public final class FailureResult implements ResultValue {
   public final Object failure;

   public FailureResult(Object failure) {
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FailureResult) {
            FailureResult result = (FailureResult)other;
            // Failures are compared by reference, so wrappers around equal but distinct objects
            // are unequal.
            if (this.failure == result.failure) {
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
      // A null failure makes this throw NullPointerException.
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Fail(failure=");
      builder.append(this.failure);
      builder.append(")");
      return builder.toString();
   }
}
