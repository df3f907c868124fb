package unnamed;

// kotlin.jvm.functions.Function1 as these callers name it: the one-argument callback, invoke read as resolve.
public interface ActionCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object resolve(Object value);

    @Override
    default Object invoke(Object value) {
        return resolve(value);
    }
}
