package unnamed;

// kotlin.jvm.functions.Function1 as these callers name it (invoke).
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
