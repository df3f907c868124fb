/*
 * Immutable value of a direction, an integer offset and a selectable id, with equality, hashing
 * and text output over all three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final DirectionValue direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(DirectionValue direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo other = (AnchorInfo) obj;
        DirectionValue directionValue = this.direction;
        DirectionValue directionValue2 = other.direction;
        // direction is compared with != rather than equals(), so two distinct DirectionValue
        // instances make anchors unequal even when they have the same value.
        return directionValue != directionValue2 ? false : this.offset != other.offset ? false : this.selectableId != other.selectableId ? false : true;
    }

    @Override
    public final int hashCode() {
        // direction must be non-null here, because hashCode() is called on it, whereas equals
        // accepts a null direction.
        int hashCode = this.direction.hashCode() * 31;
        // offset is folded into the running hash with ColorUtils.mixInt, and the hash of
        // selectableId is added last.
        return Long.hashCode(this.selectableId) + ColorUtils.mixInt(this.offset, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return HashUtils.appendAndBuild(this.selectableId, ")", sb);
    }
}
