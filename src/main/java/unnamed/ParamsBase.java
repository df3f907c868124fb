/*
 * Abstract subclass of ParamsHelper that declares no members of its own.
 */
package unnamed;

public abstract class ParamsBase extends ParamsHelper {
}
