package unnamed;

// Stands for kotlin.jvm.functions.Function0 (a no-argument lambda) under the name the shrunk code gives it;
// the other method names are how call sites read invoke().
// It extends unnamed.Function0 (itself kotlin's Function0) so actions cast to Function0 by the screens pass that cast.
public interface Action2 extends Function0<Object> {
    default Object run() { return invoke(); }
    default Object get() { return invoke(); }
    default Object perform() { return invoke(); }
    default Object dispatch() { return invoke(); }
    default Object execute() { return invoke(); }
    default Object load() { return invoke(); }
    default Object invokeSuspend() { return invoke(); }
    default Object a() { return invoke(); }
}
