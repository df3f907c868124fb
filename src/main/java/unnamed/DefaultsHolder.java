package unnamed;

public abstract class DefaultsHolder {
    /**
     * Created once when the class is initialised and shared from then on.
     */
    public static final gx0 DEFAULT_SPEC = new gx0(new f50((byte) 5), (byte) 1);
}
