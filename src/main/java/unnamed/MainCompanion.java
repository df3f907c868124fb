package unnamed;

/**
 * MainActivity's companion object; the factory (TaskRunner kind 5) reads it before building.
 */
public final class MainCompanion {
}
