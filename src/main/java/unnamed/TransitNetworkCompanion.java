package unnamed;

/** TransitNetwork's static helpers: how a stop is named in a language. */
public final class TransitNetworkCompanion {
    // A stop is shown by its own name; one without a name by the word for its kind.
    public static String formatStop(TransportKind kind, String language, String name) {
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        return (kind != null ? kind : TransportKind.STOP).label(language);
    }
}
