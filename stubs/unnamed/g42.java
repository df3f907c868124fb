package unnamed;

// Stands for kotlinx.serialization's json JsonObjectSerializer (a = INSTANCE).
public final class g42 extends DelegatingSerializer {
    public static final g42 a = new g42();
    public static final g42 INSTANCE = a;

    private g42() {
        super(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE);
    }
}
