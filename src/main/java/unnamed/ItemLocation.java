package unnamed;

/** A search result the search layer found under a tap, with the point it is drawn at. */
public final class ItemLocation implements SearchEvent {
    public final MapItem item;
    public final LatLng2 position;

    public ItemLocation(MapItem item, LatLng2 position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final LatLng2 location() {
        return this.position;
    }
}
