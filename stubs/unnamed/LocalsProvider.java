package unnamed;

/** What reads a CompositionLocal's current value (Composer.consume) as the app's strings lookup names it; every app composer is one. */
public interface LocalsProvider {
    Object read(Object local);
}
