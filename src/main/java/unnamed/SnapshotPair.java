/*
 * Immutable pair of a TranslationData and a ViewTranslationNode. equals is not overridden, so
 * pairs compare by identity.
 */
package unnamed;

public final class SnapshotPair {
    public final TranslationData first;
    public final ViewTranslationNode second;

    public SnapshotPair(TranslationData first, ViewTranslationNode second) {
        this.first = first;
        this.second = second;
    }
}
