/*
 * Single shared TransitUtils instance that has no state of its own.
 */
package unnamed;

public final class EmptyDefaults extends TransitUtils {
   public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
