/*
 * An organisation id with a title, compared by value: equals, hashCode and toString all read both
 * fields, so equal pairs act as the same map key.
 */
package unnamed;

/**
 * Branches of an organisation ("branches").
 */
public final class CheckedHolder implements ParsedLink {
    public final long orgId;
    public final String title;

    public CheckedHolder(long orgId, String title) {
        this.orgId = orgId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckedHolder)) {
            return false;
        }
        CheckedHolder o = (CheckedHolder) other;
        return this.orgId == o.orgId && StringUtils.areEqual(this.title, o.title);
    }

    @Override
    public final int hashCode() {
        // A null title adds 0, so orgId 1 with a null title hashes to 31.
        return (Long.hashCode(this.orgId)) * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckedHolder(orgId=" + this.orgId + ", title=" + this.title + ")";
    }
}
