/*
 * Rounds a double to six decimal places; for example, 1.23456789 becomes 1.234568.
 */
package unnamed;

public final class RoundingUtils {
   public static double round(double value) {
      return Math.round(value * 1000000d) / 1000000d;
   }
}
