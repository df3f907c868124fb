package unnamed;

// Shrunk kotlin.jvm.functions.Function0: invoke() is renamed a() in the shrunk code. It is also Function0, the name
// the e-mail row's buttons (ScreenContent kind 15) cast the same callbacks to, and Action2, the name the lambda groups
// (LambdaWrapper) keep them under.
public interface gk1 extends Action2 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
