/*
 * A stateless ParsedLink singleton: the private constructor leaves INSTANCE as its only object.
 */
package unnamed;

/**
 * The offline maps screen ("offline_maps").
 */
public final class OfflineMaps implements ParsedLink {
    public static final OfflineMaps INSTANCE = new OfflineMaps();

    private OfflineMaps() {
    }

    @Override
    public final String toString() {
        return "OfflineMaps";
    }
}
