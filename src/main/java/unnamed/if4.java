package unnamed;

/** The state ue4.a's composable (DetailsScreenContent kind 22) is handed; none of its members is read. */
public interface if4 {
}
