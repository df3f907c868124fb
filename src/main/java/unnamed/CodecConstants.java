/*
 * Holds two shared codec instances, built once at class load.
 */
package unnamed;

public abstract class CodecConstants {
    public static final Multi primaryCodec;
    public static final Transaction secondaryCodec;

    static {
        primaryCodec = new Multi((byte) 10);
        secondaryCodec = new Transaction((byte) 2);
    }
}
