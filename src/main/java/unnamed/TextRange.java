/*
 * Value wrapper for a text range packed into one long, with static helpers that work on the raw
 * packed value. start and end take the min and max of the two halves, so a reversed range is
 * normalised for length and bounds while isReversed still reports the stored order. A range is
 * collapsed when both halves are equal.
 */
package unnamed;

public final class TextRange {
   public static final int Collapsed;
   public static final long Zero;
   // Start in the upper 32 bits, end in the lower 32 bits.
   public final long packedValue;

   static {
      Collapsed = 0;
      // Zero is the range packed from 0 and 0, which is collapsed.
      Zero = TransitRoutes.packRange(0, 0);
   }

   public TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static boolean equalsImpl(long packed, Object other) {
      if (!(other instanceof TextRange)) {
         return false;
      }
      return packed == ((TextRange)other).packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final boolean isCollapsed(long packed) {
      // e.g. a range packed from 5 and 5 is collapsed, and one from 3 and 7 is not.
      return (int)(packed >> 32) == (int)(packed & 0xffffffffL);
   }

   public static final int length(long packed) {
      // e.g. halves 7 and 3 give start 3, end 7 and length 4.
      return end(packed) - start(packed);
   }

   public static final int end(long packed) {
      return Math.max((int)(packed >> 32), (int)(packed & 0xffffffffL));
   }

   public static final int start(long packed) {
      return Math.min((int)(packed >> 32), (int)(packed & 0xffffffffL));
   }

   public static final boolean isReversed(long packed) {
      // Reversed when the upper half exceeds the lower, as with halves 7 and 3.
      return (int)(packed >> 32) > (int)(packed & 0xffffffffL);
   }

   public static String toStringImpl(long packed) {
      // Prints the raw halves in stored order, not normalised to start and end.
      return CodeHelpers.formatPair((int)(packed >> 32), (int)(packed & 0xffffffffL), "TextRange(", ", ", ")");
   }

   @Override
   public final boolean equals(Object other) {
      return equalsImpl(this.packedValue, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toStringImpl(this.packedValue);
   }
}
