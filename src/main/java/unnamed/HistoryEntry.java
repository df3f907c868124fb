/*
 * Value record for one history item: an id, a required kind and title, and an optional subtitle,
 * icon, query and map item. Equality compares every field, hashCode folds the same fields in the
 * same order with 31 as the multiplier, and toString prints them all. Two entries built from equal
 * values therefore act as one key in sets and maps.
 */
package unnamed;

public final class HistoryEntry {
    public final String icon;
    public final long id;
    public final MapItem item;
    public final String kind;
    public final String query;
    public final String subtitle;
    public final String title;

    public HistoryEntry(long id, String kind, String title, String subtitle, String icon, String query, MapItem item) {
        // kind and title must be non-null: getClass throws a NullPointerException here before any
        // field is set, while the other reference fields may be null.
        kind.getClass();
        title.getClass();
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.query = query;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } if (!(other instanceof HistoryEntry)) {
            return false;
        } HistoryEntry entry = (HistoryEntry) other;
        if (this.id != entry.id) {
            return false;
        } if (!Equality.areEqual(this.kind, entry.kind)) {
            return false;
        } if (!Equality.areEqual(this.title, entry.title)) {
            return false;
        } if (!Equality.areEqual(this.subtitle, entry.subtitle)) {
            return false;
        } if (!Equality.areEqual(this.icon, entry.icon)) {
            return false;
        } if (!Equality.areEqual(this.query, entry.query)) {
            return false;
        } if (!Equality.areEqual(this.item, entry.item)) {
            return false;
        } return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in kind and title through
        // HashUtils.combineString; each nullable field below adds 0 when null, and each step
        // multiplies by 31 before the next field.
        int result = HashUtils.combineString(HashUtils.combineString(Long.hashCode(this.id) * 31, 31, this.kind), 31, this.title);
        String str = this.subtitle;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.icon;
        int hashCode = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.query;
        int result3 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        MapItem mapItem = this.item;
        return result3 + (mapItem != null ? mapItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, e.g. HistoryEntry(id=7, kind=place, title=Park,
        // subtitle=null, ...).
        StringBuilder builder = new StringBuilder("HistoryEntry(id=");
        builder.append(this.id);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(")");
        return builder.toString();
    }
}
