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

    public MapController2(ug0 scope) {
        this.scope = scope;
    }
}
