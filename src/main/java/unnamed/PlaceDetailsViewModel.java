package unnamed;

/** The my-content loader as the first-commit body (StopScreenContent kind 0) types it: it hands it on to its retry. AccountListLoader is the one made. */
public interface PlaceDetailsViewModel {
}
