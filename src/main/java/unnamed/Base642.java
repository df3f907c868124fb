/*
 * Exposes the standard Base64 alphabet as a byte array built through ByteCodec.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] ALPHABET =
        ByteCodec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

    static {
        ByteCodec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
