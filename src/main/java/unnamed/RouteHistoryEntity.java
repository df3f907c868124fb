/*
 * Immutable record of one stored route: its id, key, travel mode, encoded points, optional start
 * and end titles, and a last-used timestamp. equals, hashCode and toString all cover the seven
 * fields, so two records match only when every field matches, including id and usedAt.
 */
package unnamed;

public final class RouteHistoryEntity {
    public final long id;
    public final String key;
    public final String mode;
    public final String points;
    public final String fromTitle;
    public final String toTitle;
    public final long usedAt;

    public RouteHistoryEntity(long id, String key, String mode, String points, String fromTitle, String toTitle, long usedAt) {
        // key, mode and points must be non-null: getClass throws on null. Both titles may be null.
        key.getClass();
        mode.getClass();
        points.getClass();
        this.id = id;
        this.key = key;
        this.mode = mode;
        this.points = points;
        this.fromTitle = fromTitle;
        this.toTitle = toTitle;
        this.usedAt = usedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteHistoryEntity)) {
            return false;
        }
        RouteHistoryEntity other = (RouteHistoryEntity) o;
        if (this.id != other.id) {
            return false;
        }
        if (!StringUtils.equal(this.key, other.key)) {
            return false;
        }
        if (!StringUtils.equal(this.mode, other.mode)) {
            return false;
        }
        if (!StringUtils.equal(this.points, other.points)) {
            return false;
        }
        if (!StringUtils.equal(this.fromTitle, other.fromTitle)) {
            return false;
        }
        if (!StringUtils.equal(this.toTitle, other.toTitle)) {
            return false;
        }
        return this.usedAt == other.usedAt;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, starting from the id's hash. Null
        // titles contribute 0, so records differing only by a null versus an empty-hash title may
        // still collide.
        int result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(Long.hashCode(this.id) * 31, 31, this.key), 31, this.mode), 31, this.points);
        String fromTitle = this.fromTitle;
        int withFrom = (result + (fromTitle == null ? 0 : fromTitle.hashCode())) * 31;
        String toTitle = this.toTitle;
        int withTo = (withFrom + (toTitle != null ? toTitle.hashCode() : 0)) * 31;
        return Long.hashCode(this.usedAt) + withTo;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order behind the labels shown here and ends
        // with ")".
        StringBuilder sqlType = ColorUtils.openToString("RouteHistoryEntity(id=", this.id, ", key=", this.key);
        ColorUtils.appendFields(sqlType, ", mode=", this.mode, ", points=", this.points);
        ColorUtils.appendFields(sqlType, ", fromTitle=", this.fromTitle, ", toTitle=", this.toTitle);
        return sqlType.append(", usedAt=").append(this.usedAt).append(")").toString();
    }
}
