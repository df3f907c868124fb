package unnamed;

/** Where a sent feedback form's outcome goes (ScreenContent kind 2): the result and error states. */
public final class ResultHandler {
    public final CacheUser resultState;
    public final CacheUser errorState;
    public final byte kind;

    public ResultHandler(CacheUser resultState, CacheUser errorState, byte kind) {
        this.resultState = resultState;
        this.errorState = errorState;
        this.kind = kind;
    }
}
