/*
 * Carries a mutable value and answers A0 with itself, whatever the argument.
 */
package unnamed;

public final class IdentityContinuation extends ir2 implements ge3 {
   public Object value;

   @Override
   public final Object A0(Object parentData) {
      return this;
   }
}
