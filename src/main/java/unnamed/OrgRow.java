/*
 * Holds one record in final fields: identity, a name with per-language variants, rubric ids,
 * coordinates, address, contact, rating and ranking data, many of them nullable. localizedName
 * chooses a name variant for a Language. equals, hashCode and toString cover every field, so two
 * records with the same values compare as equal.
 */
package unnamed;

import java.util.List;

public final class OrgRow {
    public final long id;
    public final String name;
    public final String nameTk;
    public final String nameRu;
    public final String nameEn;
    public final Long rubricId;
    public final List rubricIds;
    public final double lat;
    public final double lon;
    public final Long buildingId;
    public final String addressTk;
    public final String addressRu;
    public final String addressEn;
    public final String addressExtra;
    public final String phones;
    public final String hours;
    public final Double rating;
    public final int reviews;
    public final String photo;
    public final boolean verified;
    public final String status;
    public final String attributes;
    public final int rank;
    public final Long brandId;

    /**
     * Stores each argument as given, with no checks; rubricIds keeps the caller's list reference,
     * so later changes to that list show in this record and in its equals and hashCode.
     */
    public OrgRow(long id, String name, String nameTk, String nameRu, String nameEn, Long rubricId, List rubricIds, double lat, double lon, Long buildingId, String addressTk, String addressRu, String addressEn, String addressExtra, String phones, String hours, Double rating, int reviews, String photo, boolean verified, String status, String attributes, int rank, Long brandId) {
        this.id = id;
        this.name = name;
        this.nameTk = nameTk;
        this.nameRu = nameRu;
        this.nameEn = nameEn;
        this.rubricId = rubricId;
        this.rubricIds = rubricIds;
        this.lat = lat;
        this.lon = lon;
        this.buildingId = buildingId;
        this.addressTk = addressTk;
        this.addressRu = addressRu;
        this.addressEn = addressEn;
        this.addressExtra = addressExtra;
        this.phones = phones;
        this.hours = hours;
        this.rating = rating;
        this.reviews = reviews;
        this.photo = photo;
        this.verified = verified;
        this.status = status;
        this.attributes = attributes;
        this.rank = rank;
        this.brandId = brandId;
    }

    /**
     * RouteUiUtils.localize chooses among the three variants and name; a null answer falls back to
     * name, so the result is non-null whenever name is.
     */
    public final String localizedName(Language l) {
        String localized = RouteUiUtils.localize(l, this.nameTk, this.nameRu, this.nameEn, this.name);
        return localized == null ? this.name : localized;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrgRow)) {
            return false;
        }
        OrgRow orgRow = (OrgRow) other;
        // name and rubricIds are compared by calling equals on this record's values, so both must
        // be non-null here. The other reference fields go through ValueUtils.areEqual. lat and lon
        // use Double.compare, under which NaN equals NaN and 0.0 differs from -0.0.
        return id == orgRow.id && name.equals(orgRow.name) && ValueUtils.areEqual(nameTk, orgRow.nameTk)
                && ValueUtils.areEqual(nameRu, orgRow.nameRu) && ValueUtils.areEqual(nameEn, orgRow.nameEn)
                && ValueUtils.areEqual(rubricId, orgRow.rubricId) && rubricIds.equals(orgRow.rubricIds)
                && Double.compare(lat, orgRow.lat) == 0 && Double.compare(lon, orgRow.lon) == 0
                && ValueUtils.areEqual(buildingId, orgRow.buildingId) && ValueUtils.areEqual(addressTk, orgRow.addressTk)
                && ValueUtils.areEqual(addressRu, orgRow.addressRu) && ValueUtils.areEqual(addressEn, orgRow.addressEn)
                && ValueUtils.areEqual(addressExtra, orgRow.addressExtra) && ValueUtils.areEqual(phones, orgRow.phones)
                && ValueUtils.areEqual(hours, orgRow.hours) && ValueUtils.areEqual(rating, orgRow.rating)
                && reviews == orgRow.reviews && ValueUtils.areEqual(photo, orgRow.photo) && verified == orgRow.verified
                && ValueUtils.areEqual(status, orgRow.status) && ValueUtils.areEqual(attributes, orgRow.attributes)
                && rank == orgRow.rank && ValueUtils.areEqual(brandId, orgRow.brandId);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash over the fields in declaration order, starting from
        // Long.hashCode(id) * 31. Each nullable field adds its hashCode, or 0 when null, before
        // the running value is multiplied by 31. The helper calls fold in name, rubricIds, both
        // doubles, both ints and the boolean, given the running value and 31. brandId is added
        // last with no final multiply, and reordering the fields changes every hash.
        int result = HashUtils.combineString(Long.hashCode(this.id) * 31, 31, this.name);
        result = (result + (nameTk == null ? 0 : nameTk.hashCode())) * 31;
        result = (result + (nameRu == null ? 0 : nameRu.hashCode())) * 31;
        result = (result + (nameEn == null ? 0 : nameEn.hashCode())) * 31;
        result = HashUtils.combineList((result + (rubricId == null ? 0 : rubricId.hashCode())) * 31, 31, this.rubricIds);
        result = HashUtils.combineDouble(this.lat, result, 31);
        result = HashUtils.combineDouble(this.lon, result, 31);
        result = (result + (buildingId == null ? 0 : buildingId.hashCode())) * 31;
        result = (result + (addressTk == null ? 0 : addressTk.hashCode())) * 31;
        result = (result + (addressRu == null ? 0 : addressRu.hashCode())) * 31;
        result = (result + (addressEn == null ? 0 : addressEn.hashCode())) * 31;
        result = (result + (addressExtra == null ? 0 : addressExtra.hashCode())) * 31;
        result = (result + (phones == null ? 0 : phones.hashCode())) * 31;
        result = (result + (hours == null ? 0 : hours.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = ColorUtils.combineInt(this.reviews, result, 31);
        result = HashUtils.combineBoolean((result + (photo == null ? 0 : photo.hashCode())) * 31, this.verified, 31);
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (attributes == null ? 0 : attributes.hashCode())) * 31;
        result = ColorUtils.combineInt(this.rank, result, 31);
        return result + (brandId == null ? 0 : brandId.hashCode());
    }

    /**
     * Prints the fields in declaration order inside 'OrgRow(...)', but the name variants are
     * labelled tk, ru and en, and the first three addresses addrTk, addrRu and addrEn, not by
     * their field names.
     */
    @Override
    public final String toString() {
        StringBuilder builder = ColorUtils.newBuilder("OrgRow(id=", id, ", name=", name);
        ColorUtils.appendAll(builder, ", tk=", nameTk, ", ru=", nameRu);
        builder.append(", en=");
        builder.append(nameEn);
        builder.append(", rubricId=");
        builder.append(rubricId);
        builder.append(", rubricIds=");
        builder.append(rubricIds);
        builder.append(", lat=");
        builder.append(lat);
        HashUtils.appendDouble(builder, ", lon=", lon, ", buildingId=");
        builder.append(buildingId);
        builder.append(", addrTk=");
        builder.append(addressTk);
        builder.append(", addrRu=");
        ColorUtils.appendAll(builder, addressRu, ", addrEn=", addressEn, ", addressExtra=");
        ColorUtils.appendAll(builder, addressExtra, ", phones=", phones, ", hours=");
        return builder.append(hours).append(", rating=").append(rating).append(", reviews=").append(reviews)
                .append(", photo=").append(photo).append(", verified=").append(verified).append(", status=")
                .append(status).append(", attributes=").append(attributes).append(", rank=").append(rank)
                .append(", brandId=").append(brandId).append(")").toString();
    }
}
