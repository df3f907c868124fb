package unnamed;

/** MockLocationHelper's Kotlin companion object (its functions are MockLocationHelper's statics). */
public final class MockLocationCompanion {
}
