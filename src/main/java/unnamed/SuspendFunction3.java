/*
 * Function type taking three arguments, called through invoke and extending FunctionBase.
 */
package unnamed;

public interface SuspendFunction3 extends FunctionBase, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2);
}
