package unnamed;

/** Reads the app's strings from their CompositionLocal (ConverterRegistry.converter), as the edit screens name it. */
public final class TextsLocal {
    private TextsLocal() {
    }

    public static ExtendedContext current(Object composer) {
        return (ExtendedContext) Composer.of(composer).j(ConverterRegistry.converter);
    }
}
