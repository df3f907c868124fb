package unnamed;

// Stands for kotlinx.serialization's DoubleSerializer (INSTANCE = INSTANCE).
public final class DecimalSerializer extends DelegatingSerializer {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();

    private DecimalSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
