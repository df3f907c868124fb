package unnamed;

// Stands for kotlin.jvm.functions.Function2 (a two-argument lambda: a composable's (composer, changed), a suspend
// block's (value, continuation), a callback's two values) under another invented name.
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
