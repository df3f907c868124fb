package unnamed;

public class DefaultsHolder {
    /**
     * Created once when the class is initialised and shared from then on.
     */
    public static final gx0 DEFAULT_SPEC = new gx0(new f50((byte) 5), (byte) 1);

    public final byte kind;

    // RouteComposables2 makes one (kind 0) at class load; kind is the merged-class tag.
    public DefaultsHolder(byte kind) {
        this.kind = kind;
    }
}
