package unnamed;

/**
 * A settings field picked by kind, for SessionSettings.observe. Kind 10: the traffic-sharing
 * consent (null while not asked), which the probe uploader watches. Kind 24: the language.
 */
public final class KeySelector implements ik1, java.util.Comparator {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1) {
        NotificationSettings settings = (NotificationSettings) p1;
        switch (this.kind) {
            case 10:
                return settings.getShareTraffic();
            // The language, which RubricSync's stored tree follows.
            case 24:
                return settings.language;
            default:
                throw new IllegalArgumentException("settings field kind " + this.kind);
        }
    }

    // Kind 1, the offline directory's distance order: nullable numbers ascending, nulls last.
    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("comparator kind " + this.kind);
        }
        if (a == b) return 0;
        if (a == null) return 1;
        if (b == null) return -1;
        return ((Comparable) a).compareTo(b);
    }
}
