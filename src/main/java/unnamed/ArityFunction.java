/*
 * Function type that also reports how many arguments it takes.
 */
package unnamed;

public interface ArityFunction extends FunctionBase {
    int getArity();
}
