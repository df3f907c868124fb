package unnamed;

/** A settings field picked by kind, for SessionSettings.observe. Kind 21: the language (partners' refetch). */
public final class ValueSelector implements ik1 {
    public final byte kind;

    public ValueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1) {
        NotificationSettings settings = (NotificationSettings) p1;
        switch (this.kind) {
            case 21:
                return settings.language;
            default:
                throw new IllegalArgumentException("settings field kind " + this.kind);
        }
    }
}
