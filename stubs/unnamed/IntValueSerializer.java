package unnamed;

// Stands for kotlinx.serialization's IntSerializer (INSTANCE = INSTANCE).
public final class IntValueSerializer extends DelegatingSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
