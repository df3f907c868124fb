package unnamed;

/** A stop picked on the map search screen: MapSearchCollector opens it as a StopItem (code is its map position). */
public final class StopEvent implements SearchEvent {
    public final long id;
    public final String name;
    public final LatLng2 code;

    public StopEvent(long id, String name, LatLng2 code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    @Override
    public final LatLng2 location() {
        return this.code;
    }
}
