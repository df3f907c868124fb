/*
 * Immutable record of a collection with value equality over all nine fields. New rows come from
 * the masked constructor, with id 0 and deleted false. Changed rows come from copy, which keeps
 * the id and takes each other field from either the old entity or its arguments, according to a
 * bit mask. Both paths end in the full constructor, which rejects a null name.
 */
package unnamed;

public final class CollectionEntity {
    public final long id;
    public final Long serverId;
    public final String name;
    public final String icon;
    public final String color;
    public final int sort;
    public final boolean deleted;
    public final long updatedAt;
    public final boolean dirty;

    /**
     * Bit 2 of mask drops serverId to null, bit 32 replaces sort with 0, and bit 256 alone decides
     * dirty; other bits have no effect here. Example: mask 258 gives serverId null, the given sort
     * and dirty true.
     */
    public CollectionEntity(Long serverId, String name, String icon, String color, int sort, long updatedAt, int mask) {
        this(0L, (mask & 2) != 0 ? null : serverId, name, icon, color, (mask & 32) != 0 ? 0 : sort, false, updatedAt, (mask & 256) != 0);
    }

    /**
     * A set bit keeps the entity's field and a clear bit takes the argument: 2 serverId, 4 name, 8
     * icon, 16 color, 32 sort, 128 updatedAt, 256 dirty. Bit 64 keeps deleted; when it is clear,
     * deleted becomes false because no argument supplies it. Example: mask 254 keeps every field
     * except dirty, which comes from the argument.
     */
    public static CollectionEntity copy(CollectionEntity entity, Long serverId, String name, String icon, String color, int sort, long updatedAt, boolean dirty, int mask) {
        long id = entity.id;
        Long newServerId = (mask & 2) != 0 ? entity.serverId : serverId;
        String newName = (mask & 4) != 0 ? entity.name : name;
        String newIcon = (mask & 8) != 0 ? entity.icon : icon;
        String newColor = (mask & 16) != 0 ? entity.color : color;
        int newSort = (mask & 32) != 0 ? entity.sort : sort;
        boolean newDeleted = (mask & 64) != 0 ? entity.deleted : false;
        long newUpdatedAt = (mask & 128) != 0 ? entity.updatedAt : updatedAt;
        boolean newDirty = (mask & 256) != 0 ? entity.dirty : dirty;
        // Throws NullPointerException when the chosen name is null, before any object is built.
        newName.getClass();
        return new CollectionEntity(id, newServerId, newName, newIcon, newColor, newSort, newDeleted, newUpdatedAt, newDirty);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionEntity)) {
            return false;
        }
        CollectionEntity other = (CollectionEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        // serverId can be null, because the masked constructor sets it so, and the same is true of
        // icon and color, so these fields go through l12.n instead of equals.
        if (!l12.n(this.serverId, other.serverId)) {
            return false;
        }
        if (!l12.n(this.name, other.name)) {
            return false;
        }
        if (!l12.n(this.icon, other.icon)) {
            return false;
        }
        if (!l12.n(this.color, other.color)) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (this.deleted != other.deleted) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return this.dirty == other.dirty;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them; a null
        // serverId, icon or color adds 0.
        int hashCode = Long.hashCode(this.id) * 31;
        Long serverId = this.serverId;
        int d = HashUtils.d((hashCode + (serverId == null ? 0 : serverId.hashCode())) * 31, 31, this.name);
        String icon = this.icon;
        int i1 = (d + (icon == null ? 0 : icon.hashCode())) * 31;
        String color = this.color;
        int i2 = (i1 + (color != null ? color.hashCode() : 0)) * 31;
        int c = HashUtils.c(HashUtils.f(ColorUtils.e(this.sort, i2, 31), this.deleted, 31), 31, this.updatedAt);
        return Boolean.hashCode(this.dirty) + c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionEntity(id=");
        sb.append(this.id);
        sb.append(", serverId=");
        sb.append(this.serverId);
        ColorUtils.v(sb, ", name=", this.name, ", icon=", this.icon);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", dirty=");
        sb.append(this.dirty);
        sb.append(")");
        return sb.toString();
    }

    public CollectionEntity(long id, Long serverId, String name, String icon, String color, int sort, boolean deleted, long updatedAt, boolean dirty) {
        // name is the only field checked; a null name throws NullPointerException.
        name.getClass();
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.icon = icon;
        this.color = color;
        this.sort = sort;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
        this.dirty = dirty;
    }
}
