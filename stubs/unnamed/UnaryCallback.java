package unnamed;

/** Kotlin's Function1 under the callers' name, its body read as call; invoke hands on to it, so the
 *  library (semantics blocks, text field and lazy list callbacks) runs the same object. */
public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object call(Object value);

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
