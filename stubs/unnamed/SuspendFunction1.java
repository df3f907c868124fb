package unnamed;

// Stands for kotlin.jvm.functions.Function1 (one-argument lambdas and callbacks) under the name the
// decompiled code gives it; apply and accept are how call sites read invoke(Object).
// Extends Callback3 (the same Function1 under another name), so one lambda serves callers of either.
public interface SuspendFunction1 extends Callback3 {
    default Object apply(Object value) { return invoke(value); }
    default Object accept(Object value) { return invoke(value); }
}
