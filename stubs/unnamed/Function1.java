package unnamed;

// Stands for kotlin.jvm.functions.Function1, named as the callers in package unnamed name it.
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
