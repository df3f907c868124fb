package unnamed;

/** Stands for androidx.compose.runtime.Composer.Companion (shrunk name): a = Empty. */
public final class wb0 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private wb0() {
    }
}
