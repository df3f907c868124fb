/*
 * A single shared AppUtils instance built with byte 0.
 */
package unnamed;

public final class DefaultPayload extends AppUtils {
    public static final DefaultPayload INSTANCE = new DefaultPayload((byte) 0);

    public DefaultPayload(byte b) {
        super(b);
    }
}
