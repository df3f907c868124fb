package unnamed;

/** MaterialTheme.typography / colorScheme as ScreenContent reads them (the app's ConfigurationValue and ColorScheme views); ThemeAccess reads the locals. */
public final class Theme {
    private Theme() {
    }

    public static ConfigurationValue typography(Object composer) {
        return ThemeAccess.typography(composer);
    }

    // The theme's scheme seen under ColorScheme's colour names.
    public static ColorScheme colors(Object composer) {
        ThemeColors colors = ThemeAccess.colors(composer);
        return colors instanceof ColorScheme ? (ColorScheme) colors : new ColorScheme(colors.scheme);
    }
}
