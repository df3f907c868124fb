/*
 * Holds the target of an add-organisation link: a point, a building id and an address, any of
 * which may be null. Equality, hashing and the text form all use these three fields.
 */
package unnamed;

/**
 * Add-an-organisation form ("add_org"), filled with the point, building and address known.
 */
public final class AddOrg implements ParsedLink {
    public final LatLng2 point;
    public final Long buildingId;
    public final String address;

    public AddOrg(LatLng2 point, Long buildingId, String address) {
        this.point = point;
        this.buildingId = buildingId;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOrg)) {
            return false;
        }
        AddOrg o = (AddOrg) other;
        return StringUtils.areEqual(this.point, o.point) && StringUtils.areEqual(this.buildingId, o.buildingId) && StringUtils.areEqual(this.address, o.address);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31*(31*h(point)+h(buildingId))+h(address), where a null field
        // counts as 0, so objects that are equal get the same hash.
        return (((this.point == null ? 0 : this.point.hashCode())) * 31 + (this.buildingId == null ? 0 : this.buildingId.hashCode())) * 31 + (this.address == null ? 0 : this.address.hashCode());
    }

    @Override
    public final String toString() {
        return "AddOrg(point=" + this.point + ", buildingId=" + this.buildingId + ", address=" + this.address + ")";
    }
}
