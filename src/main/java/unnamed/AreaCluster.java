package unnamed;

import java.util.List;

/** The city a search asks for (name) and the city boxes of the packs: pd3 pairs of city key and BoundingBox2. */
public final class AreaCluster {
    public final String name;
    public final List areas;

    public AreaCluster(String name, List areas) {
        this.name = name;
        this.areas = areas;
    }
}
