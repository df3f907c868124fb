package unnamed;

/*
 * Holder of a Russian presence text, read by LocalizedStrings3.getPresenceStatusText. Only the member read.
 */
public final class PresenceStrings {
    public static final String PRESENCE_STATUS_TEXT = "Статус";

    private PresenceStrings() {
    }
}
