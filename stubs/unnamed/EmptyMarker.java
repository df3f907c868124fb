package unnamed;

/** Stands for androidx.compose.runtime.Composer.Companion.Empty, the value rememberedValue gives before anything is remembered. */
public final class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object value = EMPTY;
    public static final Object a = EMPTY;

    private EmptyMarker() {
    }
}
