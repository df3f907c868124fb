package unnamed;

/**
 * The progress lambda of a voice pack's download indicator (kind 0): it hands the indicator the
 * captured download fraction.
 */
public final class ProgressLambda implements gk1 {
    public final byte kind;
    public final Float progress;

    public ProgressLambda(Float progress, byte kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            return this.progress;
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
