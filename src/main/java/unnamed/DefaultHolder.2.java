package unnamed;

public final class DefaultHolder {
    /**
     * Shared instance built with tag 28.
     */
    public static final SocketUtils DEFAULT = new SocketUtils((byte) 28);
}
