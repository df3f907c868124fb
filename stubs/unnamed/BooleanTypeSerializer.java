package unnamed;

// Stands for kotlinx.serialization's BooleanSerializer (INSTANCE = INSTANCE).
public final class BooleanTypeSerializer extends DelegatingSerializer {
    public static final BooleanTypeSerializer INSTANCE = new BooleanTypeSerializer();

    private BooleanTypeSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
