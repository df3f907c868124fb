package unnamed;

// Stands for kotlinx.serialization's LongSerializer (INSTANCE = INSTANCE).
public final class LongValueSerializer extends DelegatingSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
