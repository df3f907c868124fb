package unnamed;

// Shrunk kotlin.jvm.functions.Function1: invoke(p1) is renamed e(p1) in the shrunk code. It is also Callback3, the name
// the results' filter row (ComposeScreens.ContentBlock) takes the same lambdas by.
public interface ik1 extends Callback3 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) { return e(p1); }

    // The route layer's name for invoke (a line width to its zoom-scaled expression).
    default Object transform(Object p1) { return invoke(p1); }
}
