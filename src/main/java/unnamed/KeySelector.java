package unnamed;

/**
 * A settings field picked by kind, for SessionSettings.observe. Kind 10: the traffic-sharing
 * consent (null while not asked), which the probe uploader watches.
 */
public final class KeySelector implements ik1 {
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
            default:
                throw new IllegalArgumentException("settings field kind " + this.kind);
        }
    }
}
