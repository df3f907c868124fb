package unnamed;

/**
 * Adds no members; any behaviour comes from `r02` defaults.
 */
public final class NoOpPolicy implements r02 {}
