package unnamed;

// ScreenContent kind 0 (the about screen) reads these seven links; the config's AppLinks holds another set
// (privacy, terms, legal, ... support e-mail/phone), so the about screen's links are their own holder.
public final class AboutLinks {
    public final String website;
    public final String support;
    public final String feedback;
    public final String privacy;
    public final String terms;
    public final String social;
    public final String store;

    public AboutLinks(String website, String support, String feedback, String privacy, String terms, String social, String store) {
        this.website = website;
        this.support = support;
        this.feedback = feedback;
        this.privacy = privacy;
        this.terms = terms;
        this.social = social;
        this.store = store;
    }
}
