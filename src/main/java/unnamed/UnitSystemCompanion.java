package unnamed;

/** UnitSystem's Kotlin companion: the callers reach ENTRIES and DEFAULT as statics after touching it. */
public final class UnitSystemCompanion {
}
