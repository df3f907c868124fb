package unnamed;

/**
 * The request SerializerDispatch kind 7 maps to its native_track value (the kind is a selector
 * that reads that one field).
 */
public final class Request {
    public final Object native_track;

    public Request(Object nativeTrack) {
        this.native_track = nativeTrack;
    }
}
