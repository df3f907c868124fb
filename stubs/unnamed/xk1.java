package unnamed;

// Shrunk kotlin.jvm.functions.Function3: invoke(p1, p2, p3) is renamed b(p1, p2, p3) in the shrunk code.
public interface xk1 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return b(p1, p2, p3); }
}
