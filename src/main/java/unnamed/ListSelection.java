package unnamed;

/** What StopScreenContent kind 5 hands its list (the results sheet's): the results' view model (SearchParams). */
public interface ListSelection {
}
