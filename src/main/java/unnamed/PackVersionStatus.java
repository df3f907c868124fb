package unnamed;

/**
 * A BASE pack's entry in the registry's index: the pack id (key) and its tiles version (value),
 * as getTile reports them to the tile cache, with whether the pack passed the version check.
 */
public final class PackVersionStatus extends TileRecord {
    public final boolean active;

    public PackVersionStatus(String packId, String version, boolean active) {
        super(packId, version);
        this.active = active;
    }
}
