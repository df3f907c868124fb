package unnamed;

/**
 * What the map search screen reports for the shell to act on (a place picked, a route opened); each
 * event carries the map position it concerns.
 */
public interface SearchEvent {
    LatLng2 location();
}
