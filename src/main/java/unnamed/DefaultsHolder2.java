/*
 * Holds one shared SocketUtils instance, created when this class initializes.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final SocketUtils DEFAULT = new SocketUtils((byte) 9);
}
