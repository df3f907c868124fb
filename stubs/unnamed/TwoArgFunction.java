package unnamed;

// Stands for kotlin.jvm.functions.Function2 (a two-argument lambda) under the callers' name.
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
