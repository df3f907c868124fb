package unnamed;

/**
 * The map controller under the name the compass, the camera helpers and navigation take it by;
 * ItemStorage is the one built. scope runs its jobs (the compass sensor); enabled and attached say
 * whether the map is shown and its view attached.
 */
public abstract class MapController2 {
    public final ug0 scope;
    public boolean enabled;
    public boolean attached;

    public static final MapViewModelCompanion Companion = new MapViewModelCompanion();

    public MapController2(ug0 scope) {
        this.scope = scope;
    }

    /** Shows items on the map for owner (they replace what owner showed before), fitting the camera when animate. */
    public abstract void updateItems(java.util.List items, boolean animate, String selectedKey, Object owner);

    // updateItems under the name the search results' visibility collector calls it by (StateActionHandler kind 2).
    public final void showItems(java.util.List items, boolean animate, String selectedKey, Object owner) {
        updateItems(items, animate, selectedKey, owner);
    }

    /** Moves the camera to the point at zoom (null: the current zoom) over durationMs. */
    public abstract void animateCamera(GeoPoint point, Double zoom, int durationMs);

    // animateCamera with Kotlin's default arguments: mask bit 2 = no zoom, bit 4 = 300 ms.
    public static void animateCamera(MapController2 controller, GeoPoint point, Double zoom, int durationMs, int mask) {
        controller.animateCamera(point, (mask & 2) != 0 ? null : zoom, (mask & 4) != 0 ? 300 : durationMs);
    }

    // animateCamera in the call form the stop screen uses (a LatLng2; mask bit 4 = 300 ms).
    public static void moveTo(MapController2 controller, LatLng2 point, double zoom, int durationMs, int mask) {
        controller.animateCamera(new GeoPoint(point.latitude, point.longitude), zoom, (mask & 4) != 0 ? 300 : durationMs);
    }

    // ItemStorage.centerOn in the call form the results sheet's stop tap uses (mask bit 4 = 300 ms).
    public static void cameraEvents(ItemStorage storage, LatLng2 point, double zoom, int durationMs, int mask) {
        ItemStorage.centerOn(storage, point, zoom, durationMs, mask);
    }

    /** A building selected for owner (its card): outline GeoJSON, height in metres, id and entrance markers. */
    public abstract void showBuilding(float heightMeters, long buildingId, Object owner, String geometry, java.util.List entrances);

    /** A place's outline from GeoJSON, selected for owner before (or without) its details. */
    public abstract void showOutline(String geometry, Object owner);

    // showOutline in the default-argument form the building card and the point screen call (the label is always defaulted).
    public static void tapEventsFlow(MapController2 controller, String geometry, Object owner, String label, int mask) {
        controller.showOutline(geometry, owner);
    }
}
