package unnamed;

// The result LambdaDispatcher2 kind 23 returns.
public final class UnitResult {
    public final byte kind;

    public UnitResult(byte kind) {
        this.kind = kind;
    }
}
