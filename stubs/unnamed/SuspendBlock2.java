package unnamed;

/**
 * A LaunchedEffect block (suspend CoroutineScope.() -> Unit) as Kotlin compiles it: a Function2 of the scope and the
 * continuation. A block that never suspends returns its value at once.
 */
public interface SuspendBlock2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
