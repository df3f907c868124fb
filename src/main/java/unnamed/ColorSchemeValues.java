/*
 * Holds twelve colour values as longs, compared and hashed field by field, plus a static helper
 * that picks motion effects for a toggle state inside a Compose composer. equals checks each of
 * the twelve fields in order through LongEquality.matches, and hashCode folds all twelve with
 * multiplier 31. effectsFor reads none of the colour fields.
 */
package unnamed;

public final class ColorSchemeValues {
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final long fifthColor;
   public final long sixthColor;
   public final long seventhColor;
   public final long eighthColor;
   public final long ninthColor;
   public final long tenthColor;
   public final long eleventhColor;
   public final long twelfthColor;

   public ColorSchemeValues(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor) {
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.thirdColor = thirdColor;
      this.fourthColor = fourthColor;
      this.fifthColor = fifthColor;
      this.sixthColor = sixthColor;
      this.seventhColor = seventhColor;
      this.eighthColor = eighthColor;
      this.ninthColor = ninthColor;
      this.tenthColor = tenthColor;
      this.eleventhColor = eleventhColor;
      this.twelfthColor = twelfthColor;
   }

   /**
    * Returns the FastEffects dispatcher when the toggle is Off and the DefaultEffects dispatcher
    * for every other state. Each branch opens a group under its own key and closes it before
    * returning, which keeps the two paths' composition state apart; every startGroup here must be
    * matched by endGroup.
    */
   public static MotionSpec effectsFor(ToggleState state, Composer composer) {
      if (state == ToggleState.Off) {
         composer.startGroup(1539262271);
         MotionSpec spec = RouteUiUtils.getDispatcher(MotionSpeed.FastEffects, composer);
         composer.endGroup(false);
         return spec;
      } else {
         composer.startGroup(1539355581);
         MotionSpec spec = RouteUiUtils.getDispatcher(MotionSpeed.DefaultEffects, composer);
         composer.endGroup(false);
         return spec;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true, and null or a different class yields false before any
      // field is read.
      if (other != this) {
         if (other != null && other instanceof ColorSchemeValues values) {
            long first = this.firstColor;
            long otherFirst = values.firstColor;
            int companionId = Color2.COMPANION_ID;
            // Fields are compared from first to twelfth, and the && chain stops at the first
            // mismatch.
            if (LongEquality.matches(first, otherFirst) && LongEquality.matches(this.secondColor, values.secondColor) && LongEquality.matches(this.thirdColor, values.thirdColor) && LongEquality.matches(this.fourthColor, values.fourthColor) && LongEquality.matches(this.fifthColor, values.fifthColor) && LongEquality.matches(this.sixthColor, values.sixthColor) && LongEquality.matches(this.seventhColor, values.seventhColor) && LongEquality.matches(this.eighthColor, values.eighthColor) && LongEquality.matches(this.ninthColor, values.ninthColor) && LongEquality.matches(this.tenthColor, values.tenthColor) && LongEquality.matches(this.eleventhColor, values.eleventhColor) && LongEquality.matches(this.twelfthColor, values.twelfthColor)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int companionId = Color2.COMPANION_ID;
      // Starts from Long.hashCode(firstColor) * 31, then passes the running value, 31 and the next
      // field, second through eleventh, to HashCodes.combine.
      int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(
            HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(
            Long.hashCode(this.firstColor) * 31, 31, this.secondColor), 31, this.thirdColor), 31, this.fourthColor),
            31, this.fifthColor), 31, this.sixthColor), 31, this.seventhColor), 31, this.eighthColor),
            31, this.ninthColor), 31, this.tenthColor), 31, this.eleventhColor);
      // The twelfth field's hash is added last, with no further multiplication.
      return Long.hashCode(this.twelfthColor) + hash;
   }
}
