package unnamed;

// Stands for kotlinx.serialization's IntSerializer (INSTANCE = INSTANCE).
public final class IntTypeSerializer extends DelegatingSerializer {
    public static final IntTypeSerializer INSTANCE = new IntTypeSerializer();

    private IntTypeSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
