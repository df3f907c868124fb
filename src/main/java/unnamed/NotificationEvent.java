package unnamed;

/** An event posted to the session settings, chosen by kind (BackgroundTaskCoroutine mode 18 posts 21). */
public final class NotificationEvent {
    public final byte kind;

    public NotificationEvent(byte kind) {
        this.kind = kind;
    }
}
