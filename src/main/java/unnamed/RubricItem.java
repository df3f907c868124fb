package unnamed;

/**
 * Search results ("search_results") for a typed query or a rubric; promo marks a promoted rubric.
 */
public final class RubricItem implements ParsedLink {
    public final String query;
    public final String rubric;
    public final String title;
    public final boolean promo;
    // The query under the name the results screen's title falls back to (ComposeScreens.SearchScreen).
    public final String name;

    /** Kotlin's default-argument form: mask bit 1 leaves query null, 2 rubric, 4 title; 8 promo false. */
    public RubricItem(int mask, String query, String rubric, String title) {
        this((mask & 1) != 0 ? null : query, (mask & 2) != 0 ? null : rubric, (mask & 4) != 0 ? null : title, false);
    }

    public RubricItem(String query, String rubric, String title, boolean promo) {
        this.query = query;
        this.rubric = rubric;
        this.title = title;
        this.promo = promo;
        this.name = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RubricItem)) {
            return false;
        }
        RubricItem o = (RubricItem) other;
        return StringUtils.areEqual(this.query, o.query) && StringUtils.areEqual(this.rubric, o.rubric) && StringUtils.areEqual(this.title, o.title) && this.promo == o.promo;
    }

    @Override
    public final int hashCode() {
        return ((((this.query == null ? 0 : this.query.hashCode())) * 31 + (this.rubric == null ? 0 : this.rubric.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + Boolean.hashCode(this.promo);
    }

    @Override
    public final String toString() {
        return "RubricItem(query=" + this.query + ", rubric=" + this.rubric + ", title=" + this.title + ", promo=" + this.promo + ")";
    }
}
