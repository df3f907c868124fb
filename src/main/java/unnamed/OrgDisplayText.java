package unnamed;

/** The texts of the org card (ComposableBlock kind 2): the title, the subtitle under it and the details line. */
public final class OrgDisplayText {
    public final String title;
    public final String subtitle;
    public final String details;

    public OrgDisplayText(String title, String subtitle, String details) {
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
    }
}
