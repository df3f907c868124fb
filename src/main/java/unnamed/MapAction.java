package unnamed;

/**
 * Actions that can be triggered on the map.
 */
public enum MapAction {
    /**
     * Declaration order fixes each ordinal; reordering the constants changes ordinal() values.
     */
    SEARCH,
    CATEGORIES,
    FAVORITES,
    RECENT,
    RECENTER,
    NAVIGATE,
    ZOOM_IN,
    ZOOM_OUT,
    OVERVIEW,
    VOICE_ON,
    VOICE_OFF,
    CAMERA,
    HOME,
    WORK,
    PLACE,
    REPORT,
}
