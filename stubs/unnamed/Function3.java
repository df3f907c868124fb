package unnamed;

// Stands for kotlin.jvm.functions.Function3, named as the callers in package unnamed name it.
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
