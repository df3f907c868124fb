package unnamed;

// Stands for kotlinx.serialization's DoubleSerializer (INSTANCE = INSTANCE).
public final class DoubleTypeSerializer extends DelegatingSerializer {
    public static final DoubleTypeSerializer INSTANCE = new DoubleTypeSerializer();

    private DoubleTypeSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
