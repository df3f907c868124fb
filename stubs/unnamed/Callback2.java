package unnamed;

// Stands for kotlin.jvm.functions.Function2 (two arguments: a suspend block's scope and continuation).
public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
