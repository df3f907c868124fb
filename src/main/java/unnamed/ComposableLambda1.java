package unnamed;

/** The e-mail buttons' clicks of ScreenContent kind 15 (kind 14 verify, 15 change) over the callback and the e-mail state. */
public final class ComposableLambda1 implements Function0 {
    public final Object callback;
    public final CacheUser state;
    public final byte kind;

    public ComposableLambda1(Object callback, CacheUser state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both buttons close the row's menu state, then hand on to the row's verify (14) or change (15) callback.
        state.setValue(Boolean.FALSE);
        return ((kotlin.jvm.functions.Function0) callback).invoke();
    }
}
