package unnamed;

/** What SuspendTaskLambda kind 0 checks beside the permission state: the session's location setting. */
public final class LocationSource {
    public final SessionSettings settings;

    public LocationSource(SessionSettings settings) {
        this.settings = settings;
    }
}
