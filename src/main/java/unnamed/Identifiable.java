package unnamed;

/**
 * A row of the search suggestion list (a Category; PlaceWrapper names the same row kind Placeable).
 */
public interface Identifiable {
}
