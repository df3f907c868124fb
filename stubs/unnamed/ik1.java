package unnamed;

// Shrunk kotlin.jvm.functions.Function1: invoke(p1) is renamed e(p1) in the shrunk code.
public interface ik1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) { return e(p1); }

    // The route layer's name for invoke (a line width to its zoom-scaled expression).
    default Object transform(Object p1) { return invoke(p1); }
}
