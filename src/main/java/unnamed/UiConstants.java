package unnamed;

public abstract class UiConstants {

    /**
     * Assigned once in the static initializer below, so it is fixed after class load.
     */
    public static final float DEFAULT_SIZE;

    static {
        Dimensions.of(16.0F, 8.0F);
        DEFAULT_SIZE = 200f;
    }
}
