package unnamed;

/**
 * The navigation's progress on the route (segment index, snapped point) that arrived before the map
 * was ready (MapController2.pendingLabel): only the latest is kept, and the map applies it to its
 * route overlay once its style is loaded.
 */
public final class LabelState {
    // (Integer segment, LatLng2 point), or null.
    public pd3 pair;
    public boolean active;

    // Moves a held progress point onto the overlay and clears it.
    public final void applyTo(RouteLayerController overlay) {
        pd3 held = this.pair;
        if (this.active && held != null) {
            overlay.setPinPosition(((Integer) held.f).intValue(), (LatLng2) held.g);
        }
        this.pair = null;
        this.active = false;
    }
}
