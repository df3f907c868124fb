package unnamed;

// Stands for kotlin.jvm.functions.Function0, named as the callers in package unnamed name it.
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
