/*
 * Holds a single static UtilityDispatcher created once at class load.
 */
package unnamed;

public abstract class FontDefaults {
    public static final UtilityDispatcher defaultKey = new UtilityDispatcher((byte) 15);
}
