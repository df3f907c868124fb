package unnamed;

// Stands for kotlin.jvm.functions.Function1 (one-argument lambdas and callbacks) under the name the
// decompiled code gives it; apply and accept are how call sites read invoke(Object).
public interface SuspendFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object value) { return invoke(value); }
    default Object accept(Object value) { return invoke(value); }
}
