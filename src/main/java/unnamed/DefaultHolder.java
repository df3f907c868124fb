package unnamed;

public final class DefaultHolder extends AppUtils {
    /**
     * Shared instance built with variant 0, reused instead of new instances.
     */
    public static final DefaultHolder DEFAULT = new DefaultHolder((byte) 0);

    /**
     * Shared instance built with tag 28.
     */
    // A second class of this name held it as DEFAULT; no caller reads it, and DEFAULT names the
    // instance above.
    public static final SocketUtils SOCKET_DEFAULT = new SocketUtils((byte) 28);

    public DefaultHolder(byte b) {
        super(b);
    }
}
