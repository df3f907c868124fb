package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tile layers a pack may hold, each in its own MBTiles file named by the file type
 * (PackFileNames: "tiles" -> tiles.mbtiles, "poi" -> poi.mbtiles). The pack stores, the registry
 * and the tile cache pick a layer's databases by it.
 */
public enum PackLayer {
    BASE("tiles"),
    POI("poi");

    public static final List<PackLayer> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public final String fileType;

    PackLayer(String fileType) {
        this.fileType = fileType;
    }
}
