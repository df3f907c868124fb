/*
 * Function object for the two-int min on CoroutineUtil with arity 2, called through invoke with
 * boxed numbers.
 */
package unnamed;

public final class MinFunction extends hl1 implements wk1 {
    public static final MinFunction MIN = new MinFunction(2, CoroutineUtil.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments can be any Number and are narrowed with intValue before the comparison.
        // For example, 3L and 7 give 3, and a Long outside the int range is truncated first.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
