package unnamed;

public class DefaultsHolder {
    /**
     * Created once when the class is initialised and shared from then on.
     */
    // Nothing reads it; its default (f50 kind 5) is not told, so reading it unprovided fails.
    public static final gx0 DEFAULT_SPEC = new gx0((kotlin.jvm.functions.Function0) () -> {
        throw new UnsupportedOperationException("DefaultsHolder.DEFAULT_SPEC: the default value is unknown");
    }, (byte) 1);

    public final byte kind;

    // RouteComposables2 makes one (kind 0) at class load; kind is the merged-class tag.
    public DefaultsHolder(byte kind) {
        this.kind = kind;
    }
}
