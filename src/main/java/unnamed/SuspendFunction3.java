/*
 * Function type taking three arguments, called through apply and extending FunctionBase.
 */
package unnamed;

public interface SuspendFunction3 extends FunctionBase {
    Object apply(Object p0, Object p1, Object p2);
}
