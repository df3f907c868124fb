package unnamed;

// Shrunk kotlin.jvm.functions.Function2 (invoke keeps its name).
public interface wk1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
