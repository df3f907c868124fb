package unnamed;

// Stands for kotlinx.serialization's IntSerializer (INSTANCE = INSTANCE).
public final class IntElementSerializer extends DelegatingSerializer {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();

    private IntElementSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
