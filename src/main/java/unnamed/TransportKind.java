package unnamed;

/**
 * What kind of place a transit stop is; describeStop words a stop's name by it, and a stop without
 * a name by its localized kind.
 */
public enum TransportKind {
    STOP,
    STATION;

    // The word for the kind in a language ("tk", "en", else Russian).
    public final String label(String language) {
        boolean station = this == STATION;
        if ("tk".equals(language)) {
            return station ? "Menzil" : "Duralga";
        }
        if ("en".equals(language)) {
            return station ? "Station" : "Stop";
        }
        return station ? "Станция" : "Остановка";
    }
}
