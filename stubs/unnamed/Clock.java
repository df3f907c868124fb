package unnamed;

// Stands for kotlin.jvm.functions.Function0 (a no-argument lambda) under another invented name. Raw, as the function
// references that implement it (hl1) are raw Functions too.
public interface Clock extends kotlin.jvm.functions.Function0 {
}
