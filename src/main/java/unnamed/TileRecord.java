/*
 * A pack's entry for one base tile, as getTile reports it: the key the tile cache records it under
 * and its value (null when the pack holds none).
 */
package unnamed;

public class TileRecord {
    public final String key;
    public final String value;

    public TileRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
