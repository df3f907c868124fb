/*
 * A parsed link to the transit lines list, equal to another link and hashed the same only by its
 * transport kind, so two links to the same filtered list compare equal.
 */
package unnamed;

/**
 * Transit lines list ("transit_list"), optionally of one kind of transport.
 */
public final class TransitList implements ParsedLink {
    /**
     * Null means every kind; TransitRouteDetailsViewModel starts its filter from this value.
     */
    public final String kind;

    public TransitList(String kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitList)) {
            return false;
        }
        TransitList o = (TransitList) other;
        return StringUtils.areEqual(this.kind, o.kind);
    }

    @Override
    public final int hashCode() {
        return (this.kind == null ? 0 : this.kind.hashCode());
    }

    @Override
    public final String toString() {
        return "TransitList(kind=" + this.kind + ")";
    }
}
