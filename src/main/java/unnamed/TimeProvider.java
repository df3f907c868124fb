/*
 * Exposes a zone, plus an offset and bounds looked up from layout coordinates.
 */
package unnamed;

public interface TimeProvider {
    TextContextMenuData getZone();

    long getOffset(LayoutCoordinates coordinates);

    Bounds getSchedule(LayoutCoordinates coordinates);
}
