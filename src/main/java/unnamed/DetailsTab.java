package unnamed;

/** A place details screen's tab: its key picks the content ("photos", "reviews", otherwise entries). */
public final class DetailsTab {
    public final String key;

    public DetailsTab(String key) {
        this.key = key;
    }
}
