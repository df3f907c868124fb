package unnamed;

// Lambdas picked by kind. Kind 0: NetworkConstants.await's cancellation handler, which cancels the call.
public final class ByteSwitchFunction2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object target;
    public final byte kind;

    public ByteSwitchFunction2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        ((CallConfig) this.target).cancel();
        return kotlin.Unit.INSTANCE;
    }
}
