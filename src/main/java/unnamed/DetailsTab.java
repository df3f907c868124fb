package unnamed;

/**
 * The my-content route as the first-commit body (StopScreenContent kind 0) reads it: its key (the route's kind) picks
 * the content ("photos", "reviews", otherwise entries). MyContent is the one made.
 */
public class DetailsTab {
    public final String key;

    public DetailsTab(String key) {
        this.key = key;
    }
}
