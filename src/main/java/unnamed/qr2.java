package unnamed;

/**
 * ActivityClassifier's Kotlin companion object (its Companion field): it holds no members.
 */
public final class qr2 {
}
