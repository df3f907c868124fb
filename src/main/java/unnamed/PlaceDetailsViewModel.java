package unnamed;

/** A place details screen's view model; StopScreenContent only passes it on to its retry and contents. */
public interface PlaceDetailsViewModel {
}
