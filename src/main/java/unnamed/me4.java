package unnamed;

/** The state tr0.t's sheet (DetailsScreenContent kind 23) is handed; none of its members is read. */
public interface me4 {
}
