package unnamed;

// Shrunk kotlin.jvm.functions.Function0: invoke() is renamed a() in the shrunk code.
public interface gk1 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
