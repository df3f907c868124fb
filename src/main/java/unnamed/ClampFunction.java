/*
 * Callback that clamps a number to a color space's min..max range, with kind choosing which
 * direction it converts.
 */
package unnamed;

public final class ClampFunction extends CancelBase implements Callback3 {
   public final byte kind;
   public final CustomRgbColorSpace colorSpace;

   public ClampFunction(CustomRgbColorSpace colorSpace, byte kind) {
      super(1);
      this.kind = kind;
      this.colorSpace = colorSpace;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      CustomRgbColorSpace space = this.colorSpace;
      // A nonzero kind applies inverse and then clamps. Kind 0 clamps the raw input and then
      // applies forward, so forward's output is not clamped.
      if (kind != 0) {
         double clamped = CloseUtils.clamp(space.inverse.apply(((Number)value).doubleValue()), space.min, space.max);
         value = clamped;
         return value;
      } else {
         double clamped = CloseUtils.clamp(((Number)value).doubleValue(), space.min, space.max);
         return space.forward.apply(clamped);
      }
   }
}
