package unnamed;

/**
 * One row of a RubricListContent list of this kind (kind 0): a favourite (FavoriteEntity), as ItemsBuilder's list keys
 * its rows by the favourite's clientId (MapLayerFunction kind 7); the rows are read only through the row's ItemLambda.
 */
public interface ListEntry {
}
