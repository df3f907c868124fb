package unnamed;

// Stands for kotlin.jvm.functions.Function0 (a no-argument lambda) under another invented name.
public interface Clock extends kotlin.jvm.functions.Function0<Object> {
}
