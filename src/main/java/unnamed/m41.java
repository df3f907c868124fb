package unnamed;

/** The link of DetailsScreenContent kind 8's row: only whether there is one is read. */
public interface m41 {
}
