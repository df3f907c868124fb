package unnamed;

/** A point picked on the map search screen: MapSearchCollector opens it as a MapSearchItem. */
public final class SearchItemEvent implements SearchEvent {
    public final LatLng2 item;

    public SearchItemEvent(LatLng2 item) {
        this.item = item;
    }

    @Override
    public final LatLng2 location() {
        return this.item;
    }
}
