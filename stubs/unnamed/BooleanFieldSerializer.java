package unnamed;

// Stands for kotlinx.serialization's BooleanSerializer (INSTANCE = INSTANCE).
public final class BooleanFieldSerializer extends DelegatingSerializer {
    public static final BooleanFieldSerializer INSTANCE = new BooleanFieldSerializer();

    private BooleanFieldSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
