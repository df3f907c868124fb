package unnamed;

// Stands for kotlin.jvm.functions.Function1 (a one-argument lambda) under the name the shrunk code gives it;
// the other method names are how call sites read invoke(Object).
public interface Callback3 extends Lambda1 {
    default Object apply(Object value) { return invoke(value); }
    default Object accept(Object value) { return invoke(value); }
    default Object transform(Object value) { return invoke(value); }
    default Object convert(Object value) { return invoke(value); }
    default Object call(Object value) { return invoke(value); }
    default Object resume(Object value) { return invoke(value); }
    default Object mapValue(Object value) { return invoke(value); }
    default Object submit(Object value) { return invoke(value); }
    default Object onResult(Object value) { return invoke(value); }
}
