package unnamed;

// Stands for kotlin.jvm.functions.Function3 (a three-argument lambda, often a composable taking scope, composer
// and changed flags); draw is how one call site reads invoke.
public interface ComposableChild extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object draw(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }
}
