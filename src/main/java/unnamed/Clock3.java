package unnamed;

/**
 * The strings of the current language under the name most screens and lambda groups read them by:
 * the same object as ExtendedContext (EnglishStrings, TurkmenStrings implement both).
 */
public interface Clock3 extends ExtendedContext, TextStrings {
}
