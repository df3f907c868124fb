/*
 * Immutable value of four packed long values. Two instances are equal when they are the same
 * object, or when PackedValues.same holds for each pair of matching fields. hashCode folds the
 * first three fields through HashUtils.combine with factor 31 and adds the hash of the fourth.
 */
package unnamed;

public final class FourColors {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public FourColors(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         // Anything that is not a FourColors, including null, is unequal.
         if (o != null && o instanceof FourColors) {
            FourColors other = (FourColors) o;
            long otherFirst = other.first;
            int token = ColorDefaults.classToken;
            // The fields are compared in order, and the first pair that is not the same makes the
            // result false.
            if (PackedValues.same(this.first, otherFirst) && PackedValues.same(this.second, other.second) && PackedValues.same(this.third, other.third) && PackedValues.same(this.fourth, other.fourth)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int token = ColorDefaults.classToken;
      int combined = HashUtils.combine(HashUtils.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      return Long.hashCode(this.fourth) + combined;
   }
}
