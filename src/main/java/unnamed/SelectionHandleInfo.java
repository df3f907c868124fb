/*
 * Immutable value that describes one selection handle: its side, a packed position, its anchor and
 * whether it is visible, with value equality, hash code and text form over all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleSide handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleSide handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        // Handle and anchor are compared by identity, the packed position through Vector.areEqual,
        // and visibility directly.
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo that = (SelectionHandleInfo) other;
                if (this.handle != that.handle) return false;
                if (!Vector.areEqual(this.position, that.position)) return false;
                if (this.anchor != that.anchor) return false;
                return this.visible == that.visible;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the same order as equals; the packed position
        // goes through HashUtils.combine.
        int hash = this.handle.hashCode() * 31;
        hash = HashUtils.combine(hash, 31, this.position);
        hash = (hash + this.anchor.hashCode()) * 31;
        return Boolean.hashCode(this.visible) + hash;
    }

    @Override
    public final String toString() {
        // The packed position is printed through Vector.formatOffset, not as the raw long.
        String posStr = Vector.formatOffset(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + posStr + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
