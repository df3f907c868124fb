package unnamed;

/** The app's colour palette local (d) and its current value (c); its default is the light palette. */
public final class e55 {
    public static final gx0 d = new gx0(() -> z31.LIGHT, (byte) 1);

    public static z31 c(Composer composer) {
        return (z31) composer.j(d);
    }
}
