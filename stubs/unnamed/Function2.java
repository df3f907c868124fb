package unnamed;

// Stands for kotlin.jvm.functions.Function2, named as the callers in package unnamed name it.
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
