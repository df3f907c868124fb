package unnamed;

// Stands for kotlinx.serialization's StringSerializer (INSTANCE = INSTANCE).
public final class StringTypeSerializer extends DelegatingSerializer {
    public static final StringTypeSerializer INSTANCE = new StringTypeSerializer();

    private StringTypeSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
