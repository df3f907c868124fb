/*
 * Exposes the constant ZERO; loading the class also constructs an IntCell(0).
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int ZERO = 0;

    static {
        new IntCell(0);
    }
}
