/*
 * Holds shared instances built once at class load: a zero value made by k12.N and a bt factory.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE;
    public static final dr4 ZERO_VALUE;
    public static final bt FACTORY;

    static {
        INSTANCE = new Defaults();
        ZERO_VALUE = k12.N(0.0f, 0.0f, null, 7);
        FACTORY = new bt();
    }
}
