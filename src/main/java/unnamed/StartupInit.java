/*
 * Initializing this class loads Preloader.instance once and exposes a zero constant.
 */
package unnamed;

public abstract class StartupInit {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Preloader.instance.load();
    }
}
