package unnamed;

/**
 * The map controller's companion object (MapController2.Companion): the search results' visibility collector and
 * the compass collector load it before they call the controller, and read no member of it.
 */
public final class MapViewModelCompanion {
}
