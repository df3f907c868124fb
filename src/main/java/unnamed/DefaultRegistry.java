package unnamed;

/** The shared default SharedDefaults holds beside its composition local (nothing reads more of it). */
public final class DefaultRegistry {
}
