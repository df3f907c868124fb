package unnamed;

// Channel buffer size looked up under the kotlinx.coroutines.channels.defaultBuffer key.
public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    /**
     * Defaults to 64; the accepted range is 1 through Integer.MAX_VALUE - 1.
     */
    public static final int DEFAULT_BUFFER_SIZE = (int) SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
