package unnamed;

public final class DefaultHolder extends AppUtils {
    /**
     * Shared instance built with variant 0, reused instead of new instances.
     */
    public static final DefaultHolder DEFAULT = new DefaultHolder((byte) 0);

    public DefaultHolder(byte b) {
        super(b);
    }
}
