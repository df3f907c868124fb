package unnamed;

// The callback ArgumentTask kind 2 registers: its captures only (the guard reaches it through guardRef); nothing
// builds that kind.
public final class CallbackLambda {
    public final AccountStore store;
    public final ResultHandler handler;
    public final CursorState guardRef;
    public final byte kind;

    public CallbackLambda(AccountStore store, ResultHandler handler, CursorState guardRef, byte kind) {
        this.store = store;
        this.handler = handler;
        this.guardRef = guardRef;
        this.kind = kind;
    }
}
