package unnamed;

/** A place picked on the map search screen: MapSearchCollector opens its building or organisation card. */
public final class PlaceEvent implements SearchEvent {
    public final long id;
    public final String title;
    public final LatLng2 location;
    public final boolean isBuilding;
    public final Long buildingId;

    public PlaceEvent(long id, String title, LatLng2 location, boolean isBuilding, Long buildingId) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.isBuilding = isBuilding;
        this.buildingId = buildingId;
    }

    @Override
    public final LatLng2 location() {
        return this.location;
    }
}
