package unnamed;

/** What ArgumentTask kind 12's effect hands back for its disposal. */
public final class CleanupAction implements androidx.compose.runtime.DisposableEffectResult {
    public final byte kind;

    public CleanupAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        throw new UnsupportedOperationException("auth effect disposal: unknown");
    }
}
