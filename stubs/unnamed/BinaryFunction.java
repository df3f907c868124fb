package unnamed;

/** Kotlin's Function2 (two arguments, one result) under the callers' name; a Java interface, so the
 *  Java lambda groups can implement it as the Kotlin ones do. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
