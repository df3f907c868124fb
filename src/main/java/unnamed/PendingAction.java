package unnamed;

/**
 * A lambda group picked by kind; BaseLayoutView builds kind 4 when it loads and keeps it nowhere. No file calls it, so
 * it holds only its kind.
 */
public final class PendingAction {
    public final byte kind;

    public PendingAction(byte kind) {
        this.kind = kind;
    }
}
