/*
 * Value wrapper plus static helpers for int pairs packed into a long, with component-wise
 * addition, subtraction, equality and text output.
 */
package unnamed;

// Two ints packed in one long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedIntPair2 {
   public final long packed;

   public PackedIntPair2(long packed) {
      this.packed = packed;
   }

   public static final boolean areEqual(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final long minus(long first, long second) {
      // Each half is computed in int arithmetic, so it wraps within its own 32 bits and never
      // borrows from the other half. The low result is masked so its sign extension cannot spill
      // into the high half.
      return (long)((int)(first >> 32) - (int)(second >> 32)) << 32 | (long)((int)(first & 4294967295L) - (int)(second & 4294967295L)) & 4294967295L;
   }

   public static final long plus(long first, long second) {
      // For example, plus((1<<32)|3, (2<<32)|4) gives (3<<32)|7, and a low sum of -1 is stored as
      // 0xFFFFFFFF with the high half untouched.
      return (long)((int)(first >> 32) + (int)(second >> 32)) << 32 | (long)((int)(first & 4294967295L) + (int)(second & 4294967295L)) & 4294967295L;
   }

   // plus under the name the placement code calls
   public static final long add(long first, long second) {
      return plus(first, second);
   }

   public static String format(long value) {
      // High half first, then low, each read as a signed int and wrapped in the given prefix,
      // separator and suffix.
      return HashUtils.formatPair((int)(value >> 32), (int)(4294967295L & value), "(", ", ", ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedIntPair2) {
         long otherPacked = ((PackedIntPair2)other).packed;
         if (this.packed == otherPacked) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return format(this.packed);
   }
}
