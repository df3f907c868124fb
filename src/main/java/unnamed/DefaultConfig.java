package unnamed;

/** The config ByteTagFunction kind 18 resets a ViewState to (nothing builds that kind; an empty config is not known, so none). */
public final class DefaultConfig {
    public static final Object EMPTY = null;

    private DefaultConfig() {
    }
}
