/*
 * Value pairing an item with a start and end range and a string tag; equality and hash cover all
 * four fields.
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Checked after the fields are set: start equal to end is allowed, while start greater
        // than end goes to Requirements.illegalArgument.
        if (start > end) {
            Requirements.illegalArgument("Reversed range is not supported");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedRange)) {
            return false;
        }
        TaggedRange range = (TaggedRange) other;
        return Objects2.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && Objects2.areEqual(this.tag, range.tag);
    }

    public final int hashCode() {
        Object item = this.item;
        // The item's hash, or 0 when item is null, is folded with start, end and tag.
        return this.tag.hashCode() + Logger3.mixInt(this.end, Logger3.mixInt(this.start, (item == null ? 0 : item.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    /**
     * Convenience form taking the item last, with an empty tag.
     */
    public TaggedRange(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
