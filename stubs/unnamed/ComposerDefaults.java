package unnamed;

/** androidx.compose.runtime.Composer.Companion.Empty under the name some screens read it by: rememberedValue before anything is remembered. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
