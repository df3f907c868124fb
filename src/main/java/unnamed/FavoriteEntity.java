/*
 * Immutable record of one saved favorite with fifteen fields: clientId and kind, optional
 * collectionId and refId links, title, subtitle, icon, color and payload strings, a lat/lon pair,
 * deleted and dirty flags, and createdAt and updatedAt values. copy builds a changed instance
 * through a per-field bit mask. equals, hashCode and toString all walk the fields in the
 * constructor's order, so two entities are equal only when every field matches.
 */
package unnamed;

public final class FavoriteEntity implements ListEntry {

    public final String clientId;

    public final String color;

    public final Long collectionId;

    public final long createdAt;
    public final boolean deleted;
    public final boolean dirty;

    public final String icon;
    public final double lat;
    public final double lon;

    public final String kind;

    public final Long refId;

    public final String title;

    public final String subtitle;

    public final String payload;

    public final long updatedAt;

    public FavoriteEntity(String clientId, Long collectionId, String kind, Long refId, String title, String subtitle, double lat, double lon, String icon, String color, String payload, boolean deleted, long updatedAt, long createdAt, boolean dirty) {
        // clientId, kind and title must be non-null; getClass() throws NullPointerException for a
        // null one, while the other reference fields accept null.
        clientId.getClass();
        kind.getClass();
        title.getClass();
        this.clientId = clientId;
        this.collectionId = collectionId;
        this.kind = kind;
        this.refId = refId;
        this.title = title;
        this.subtitle = subtitle;
        this.lat = lat;
        this.lon = lon;
        this.icon = icon;
        this.color = color;
        this.payload = payload;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.dirty = dirty;
    }

    // Each bit set in mask keeps the entity's own value instead of the given one; clientId, kind and createdAt are always kept.
    public static FavoriteEntity copy(FavoriteEntity entity, Long collectionId, Long refId, String title, String subtitle, double lat, double lon, String icon, String color, String payload, boolean deleted, long updatedAt, boolean dirty, int mask) {
        String newClientId = entity.clientId;
        // Bit values per field: 0x2 collectionId, 0x8 refId, 0x10 title, 0x20 subtitle, 0x40 lat,
        // 0x80 lon, 0x100 icon, 0x200 color, 0x400 payload, 0x800 deleted, 0x1000 updatedAt,
        // 0x4000 dirty.
        Long newCollectionId = (mask & 2) != 0 ? entity.collectionId : collectionId;
        String newKind = entity.kind;
        Long newRefId = (mask & 8) != 0 ? entity.refId : refId;
        String newTitle;
        // With bit 0x10 clear, a null title argument reaches the constructor and fails its null
        // check.
        if ((mask & 0x10) != 0) {
            newTitle = entity.title;
        } else {
            newTitle = title;
        }
        String newSubtitle = (mask & 0x20) != 0 ? entity.subtitle : subtitle;
        double newLat = (mask & 0x40) != 0 ? entity.lat : lat;
        double newLon = (mask & 0x80) != 0 ? entity.lon : lon;
        String newIcon = (mask & 0x100) != 0 ? entity.icon : icon;
        String newColor = (mask & 0x200) != 0 ? entity.color : color;
        String newPayload = (mask & 0x400) != 0 ? entity.payload : payload;
        boolean newDeleted = (mask & 0x800) != 0 ? entity.deleted : deleted;
        long newUpdatedAt = (mask & 0x1000) != 0 ? entity.updatedAt : updatedAt;
        long newCreatedAt = entity.createdAt;
        boolean newDirty = (mask & 0x4000) != 0 ? entity.dirty : dirty;
        // Example: mask 0x2FFE keeps every field except updatedAt and dirty, so a copy with
        // updatedAt 500 and dirty true differs from the entity only in those two fields.
        return new FavoriteEntity(newClientId, newCollectionId, newKind, newRefId, newTitle, newSubtitle, newLat, newLon, newIcon, newColor, newPayload, newDeleted, newUpdatedAt, newCreatedAt, newDirty);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity favoriteEntity = (FavoriteEntity) other;
        // Fields are compared in the constructor's order and the first mismatch returns false;
        // reference fields go through StringUtils.same.
        if (!StringUtils.same(this.clientId, favoriteEntity.clientId)) {
            return false;
        }
        if (!StringUtils.same(this.collectionId, favoriteEntity.collectionId)) {
            return false;
        }
        if (!StringUtils.same(this.kind, favoriteEntity.kind)) {
            return false;
        }
        if (!StringUtils.same(this.refId, favoriteEntity.refId)) {
            return false;
        }
        if (!StringUtils.same(this.title, favoriteEntity.title)) {
            return false;
        }
        if (!StringUtils.same(this.subtitle, favoriteEntity.subtitle)) {
            return false;
        }
        // Double.compare makes NaN match NaN and keeps 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.lat, favoriteEntity.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, favoriteEntity.lon) != 0) {
            return false;
        }
        if (!StringUtils.same(this.icon, favoriteEntity.icon)) {
            return false;
        }
        if (!StringUtils.same(this.color, favoriteEntity.color)) {
            return false;
        }
        if (!StringUtils.same(this.payload, favoriteEntity.payload)) {
            return false;
        }
        if (this.deleted != favoriteEntity.deleted) {
            return false;
        }
        if (this.updatedAt != favoriteEntity.updatedAt) {
            return false;
        }
        // createdAt and dirty are the last two checks, folded into a single return.
        if (this.createdAt == favoriteEntity.createdAt) {
            return this.dirty == favoriteEntity.dirty;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, in the same
        // order equals uses. clientId is hashed directly because the constructor rejects null. A
        // null collectionId, refId, subtitle, icon, color or payload adds 0.
        int hash = this.clientId.hashCode() * 31;
        Long collectionId = this.collectionId;
        int withKind = HashUtils.hashString((hash + (collectionId == null ? 0 : collectionId.hashCode())) * 31, 31, this.kind);
        Long refId = this.refId;
        int withTitle = HashUtils.hashString((withKind + (refId == null ? 0 : refId.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int withLat = HashUtils.hashDouble(this.lat, withSubtitle, 31);
        int withLon = HashUtils.hashDouble(this.lon, withLat, 31);
        String icon = this.icon;
        int withIcon = (withLon + (icon == null ? 0 : icon.hashCode())) * 31;
        String color = this.color;
        int withColor = (withIcon + (color == null ? 0 : color.hashCode())) * 31;
        String payload = this.payload;
        // payload, deleted, updatedAt and createdAt are folded through nested HashUtils calls, and
        // dirty's Boolean.hashCode is added last with no further multiply.
        int rest = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashBoolean((withColor + (payload != null ? payload.hashCode() : 0)) * 31, this.deleted, 31), 31, this.updatedAt), 31, this.createdAt);
        return Boolean.hashCode(this.dirty) + rest;
    }

    @Override
    public final String toString() {
        // Output follows the constructor's field order, as in FavoriteEntity(clientId=...,
        // collectionId=null, ..., dirty=false), with a null Long printed as null by StringBuilder.
        StringBuilder sb = new StringBuilder("FavoriteEntity(clientId=");
        sb.append(this.clientId);
        sb.append(", collectionId=");
        sb.append(this.collectionId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", title=");
        TextAppender.appendPair(sb, this.title, ", subtitle=", this.subtitle, ", lat=");
        sb.append(this.lat);
        HashUtils.appendField(sb, ", lon=", this.lon, ", icon=");
        TextAppender.appendPair(sb, this.icon, ", color=", this.color, ", payload=");
        sb.append(this.payload);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", dirty=");
        return MessageBuilder.appendLast(sb, this.dirty, ")");
    }
}
