package unnamed;

/**
 * What a car screen needs, under the names the navigation screen reads: the host's car context,
 * the app container, the shared map controller and the car icon factory. LaunchContext fills it.
 */
public class ScreenContext {
    public final Object hostContext;
    public final Object app;
    public final Object mapHolder;
    public final Object routeIcons;

    public ScreenContext(Object hostContext, Object app, Object mapHolder, Object routeIcons) {
        this.hostContext = hostContext;
        this.app = app;
        this.mapHolder = mapHolder;
        this.routeIcons = routeIcons;
    }

    /**
     * The string table of the language chosen in the settings, read again on each call so a
     * language change shows on the next template.
     */
    public final ExtendedContext getTextProvider() {
        return ConverterRegistry.forKind(((AppContainer) this.app).repository.getSettings().language);
    }
}
