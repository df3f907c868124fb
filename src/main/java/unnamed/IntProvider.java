/*
 * Clock whose invoke returns the holder's int value boxed as an Integer; the kind 0 branch and the
 * default branch both read holder.value(), so kind does not change the result.
 */
package unnamed;

public final class IntProvider implements Clock {
   public final byte kind;
   public final ThemeHolder holder;

   public IntProvider(ThemeHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ThemeHolder holder = this.holder;
      int value;
      switch (kind) {
         case 0:
            value = holder.value();
            break;
         default:
            value = holder.value();
            break;
      }
      return value;
   }
}
