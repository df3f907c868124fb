package unnamed;

// Stands for kotlin.jvm.functions.Function1 (a one-argument lambda: result callbacks, effect and draw blocks).
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
