package unnamed;

/**
 * Transit stop card ("transit_stop"). The readers name the id stopId or id; location is known when
 * the stop was picked on the map, and is null from a link until the details load.
 */
public final class StopItem implements ParsedLink {
    public final long stopId;
    public final long id;
    public final String name;
    public final LatLng2 location;

    public StopItem(long stopId, String name, LatLng2 location) {
        this.stopId = stopId;
        this.id = stopId;
        this.name = name;
        this.location = location;
    }

    @Override
    public final boolean isExclusive() {
        // A tapped stop replaces the card shown before it.
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopItem)) {
            return false;
        }
        StopItem o = (StopItem) other;
        return this.stopId == o.stopId && StringUtils.areEqual(this.name, o.name) && StringUtils.areEqual(this.location, o.location);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.stopId) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        LatLng2 location = this.location;
        return hash + (location == null ? 0 : location.hashCode());
    }

    @Override
    public final String toString() {
        return "StopItem(stopId=" + this.stopId + ", name=" + this.name + ", location=" + this.location + ")";
    }
}
