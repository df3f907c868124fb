package unnamed;

public abstract class ConverterRegistry {
    public static final LocalKey converter;

    static {
        // The strings local that CompositionContent provides (AppLocals' LocalStrings, an ExtendedContext).
        converter = new LocalKey(AppLocalsKt.LocalStrings);
    }

    /**
     * Returns the value locals holds for the converter key.
     */
    public static final ExtendedContext resolveFrom(LocalsProvider locals) {
        return (ExtendedContext) locals.read(converter);
    }

    public static final ExtendedContext forKind(Language language) {
        int ordinal = language.ordinal();
        if (ordinal == 0) {
            return TurkmenStrings.INSTANCE;
        }
        if (ordinal == 1) {
            return LocalizedStrings3.INSTANCE;
        }
        if (ordinal == 2) {
            return EnglishStrings.INSTANCE;
        }
        // Any other ordinal is unexpected. null is returned only if unexpectedBranch returns.
        Failures.unexpectedBranch();
        return null;
    }
    /** The strings the composition's converter local holds, read through the composer (as TextsLocal.current). */
    public static final ExtendedContext current(Object composer) {
        return TextsLocal.current(composer);
    }
}
