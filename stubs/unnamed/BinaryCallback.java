package unnamed;

/** Stands for kotlin.jvm.functions.Function2 (a two-argument lambda, a composable's (composer, changed)) under the name SwitchedLambda2 implements. */
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
