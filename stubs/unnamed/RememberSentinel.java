package unnamed;

/** Stands for androidx.compose.runtime.Composer.Companion.Empty under another holder name (see EmptyMarker). */
public final class RememberSentinel {
    public static final Object empty = EmptyMarker.EMPTY;

    private RememberSentinel() {
    }
}
