/*
 * Holds the route to one organisation's review list as an id and a name. Two values are equal when
 * both fields match, and they hash to match, so entries with the same id and name compare as
 * equal.
 */
package unnamed;

/**
 * Reviews of one organisation ("reviews"); orgName is shown before the reviews load.
 */
public final class Reviews implements ParsedLink {
    public final long orgId;
    public final String orgName;

    public Reviews(long orgId, String orgName) {
        this.orgId = orgId;
        this.orgName = orgName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reviews)) {
            return false;
        }
        Reviews o = (Reviews) other;
        return this.orgId == o.orgId && StringUtils.areEqual(this.orgName, o.orgName);
    }

    @Override
    public final int hashCode() {
        // A null orgName adds 0. For example, Reviews(5, null) hashes to Long.hashCode(5) * 31 =
        // 155.
        return (Long.hashCode(this.orgId)) * 31 + (this.orgName == null ? 0 : this.orgName.hashCode());
    }

    @Override
    public final String toString() {
        return "Reviews(orgId=" + this.orgId + ", orgName=" + this.orgName + ")";
    }
}
