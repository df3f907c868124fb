package unnamed;

/**
 * What StartupInit's static block loads once (a native-library holder's shape). Nothing names or registers
 * StartupInit and load() takes no name, so what it loads is lost: it throws.
 */
public final class Preloader {
    public static final Preloader instance = new Preloader();

    private Preloader() {
    }

    public void load() {
        throw new UnsupportedOperationException("what StartupInit preloads is lost");
    }
}
