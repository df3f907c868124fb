package unnamed;

/**
 * Building card ("building"). geometry is the footprint GeoJSON when the building was tapped on the
 * map (then the camera stays where it is: BuildingViewModel reads it as savedId), null from a link or
 * saved stack. title is the name known before the details load (read as name and feature too).
 */
public final class BuildingItem implements ParsedLink {
    public final long id;
    public final String geometry;
    public final String title;
    // The same values under the other names the readers use.
    public final String savedId;
    public final String name;
    public final String feature;
    public final Long entryId;

    /** Kotlin's default-argument form: mask bit 1 leaves geometry null, bit 2 leaves title null. */
    public BuildingItem(long id, int mask, String title) {
        this(id, null, (mask & 4) != 0 ? null : title);
    }

    public BuildingItem(long id, String geometry, String title) {
        this.id = id;
        this.geometry = geometry;
        this.title = title;
        this.savedId = geometry;
        this.name = title;
        this.feature = title;
        this.entryId = Long.valueOf(id);
    }

    @Override
    public final boolean isExclusive() {
        // A tapped building replaces the card shown before it.
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuildingItem)) {
            return false;
        }
        BuildingItem o = (BuildingItem) other;
        return this.id == o.id && StringUtils.areEqual(this.geometry, o.geometry) && StringUtils.areEqual(this.title, o.title);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.id) * 31;
        String geometry = this.geometry;
        hash = (hash + (geometry == null ? 0 : geometry.hashCode())) * 31;
        String title = this.title;
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        return "BuildingItem(id=" + this.id + ", geometry=" + this.geometry + ", title=" + this.title + ")";
    }
}
