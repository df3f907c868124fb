/*
 * Holds two static shared defaults: a LocalKey built from a LazyInitializer, and a
 * DefaultRegistry.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final LocalKey defaultTextStyle = new LocalKey(new LazyInitializer((byte) 28), (byte) 1);
    public static final DefaultRegistry defaultRegistry = new DefaultRegistry();
}
