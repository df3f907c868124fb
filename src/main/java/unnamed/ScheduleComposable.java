package unnamed;

// The schedule item content (DispatchLambda).
public final class ScheduleComposable {
    public final Object details;
    public final Object visible;
    public final Object host;
    public final byte kind;

    public ScheduleComposable(Object details, Object visible, Object host, byte kind) {
        this.details = details;
        this.visible = visible;
        this.host = host;
        this.kind = kind;
    }
}
