package unnamed;

/**
 * The announcement banner v1/config carries (SuspendTaskLambda kind 1 builds it): its id, which a
 * dismissal stores, the text, an optional title, the link the banner opens and its level. The home
 * screen's top row shows it as its notice (MapScreenContent mode 1 reads a MapNotice).
 */
public final class NotificationItem extends MapNotice {
    public final String id;
    // The dismiss action reads the id as key.
    public final String key;
    public final String message;
    // The link, read as d by the banner's open action (null: nothing to open).
    public final String d;
    public final String level;

    public NotificationItem(String id, String message, String title, String link, String level) {
        super(title, message, link);
        this.id = id;
        this.key = id;
        this.message = message;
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
