package unnamed;

/**
 * The announcement banner v1/config carries (SuspendTaskLambda kind 1 builds it): its id, which a
 * dismissal stores, the text, an optional title, the link the banner opens and its level.
 */
public final class NotificationItem {
    public final String id;
    // The dismiss action reads the id as key.
    public final String key;
    public final String message;
    public final String title;
    // The link, read as d by the banner's open action (null: nothing to open).
    public final String d;
    public final String level;

    public NotificationItem(String id, String message, String title, String link, String level) {
        this.id = id;
        this.key = id;
        this.message = message;
        this.title = title;
        this.d = link;
        this.level = level;
    }

    // Data-class equality: the banner state only changes when a field does.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItem)) {
            return false;
        }
        NotificationItem item = (NotificationItem) other;
        return java.util.Objects.equals(this.id, item.id) && java.util.Objects.equals(this.message, item.message)
                && java.util.Objects.equals(this.title, item.title) && java.util.Objects.equals(this.d, item.d)
                && java.util.Objects.equals(this.level, item.level);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.message, this.title, this.d, this.level);
    }
}
