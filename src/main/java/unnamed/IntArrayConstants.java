/*
 * Holds one shared zero-length int array, set once at class load.
 */
package unnamed;

public abstract class IntArrayConstants {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        new Bootstrap(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
