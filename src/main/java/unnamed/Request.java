package unnamed;

/**
 * The request SerializerDispatch kind 7 maps to its native_track value (the kind is a selector
 * that reads that one field).
 */
public final class Request {
    public final Object native_track;
    // Read by DispatchFunction kinds 16 and 28, which nothing builds; nothing sets them.
    public Object priority;
    public Object timeout;
    // Read by MultiCaseMapper kind 18, which nothing builds; nothing sets it.
    public Object value;
    // Read by BackgroundTaskCoroutine kind 18, which nothing builds; nothing sets it.
    public boolean permissionPrompted;

    public Request(Object nativeTrack) {
        this.native_track = nativeTrack;
    }
}
