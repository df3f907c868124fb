/*
 * Holds one shared default ValueWrapper, built once at class initialization.
 */
package unnamed;

public abstract class Holder {
    public static final ValueWrapper DEFAULT_VALUE = new ValueWrapper(new LazyInitializer((byte) 10), (byte) 0);
}
