/*
 * Navigation destination, shown fullscreen, that carries an organisation id, an optional
 * organisation name and an integer rating, with value equality over all three.
 */
package unnamed;

public final class WriteReview implements ParsedLink {
    public final String orgName;
    public final long orgId;
    public final int rating;

    /**
     * The constructor takes (orgId, rating, orgName), unlike the field and toString order, so
     * swapping rating and orgName fails to compile but swapped ids would not.
     */
    public WriteReview(long orgId, int rating, String orgName) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof WriteReview)) {
                return false;
            }
            if (this.orgId != ((WriteReview) o).orgId) {
                return false;
            }
            if (!StringUtils.same(this.orgName, ((WriteReview) o).orgName)) {
                return false;
            }
            if (this.rating != ((WriteReview) o).rating) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(orgId)·31 + hash(orgName))·31 + rating, with a null name as 0. For
        // example, orgId 2, a null name and rating 5 give (62)·31+5 = 1927.
        int result1 = Long.hashCode(this.orgId) * 31;
        String orgName = this.orgName;
        int result2 = (result1 + (orgName == null ? 0 : orgName.hashCode())) * 31;
        return Integer.hashCode(this.rating) + result2;
    }

    @Override
    public final String toString() {
        return TextBuilder.concatWithLong("WriteReview(orgId=", this.orgId, ", orgName=", this.orgName).append(", rating=").append(this.rating).append(")").toString();
    }

    @Override
    public final PanelStyle getPresentation() {
        return PanelStyle.FULLSCREEN;
    }
}
