/*
 * Holds one shared SocketUtils instance built with the byte 1.
 */
package unnamed;

public abstract class Defaults2 {
   public static final SocketUtils DefaultInstance = new SocketUtils((byte)1);
}
