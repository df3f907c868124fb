package unnamed;

// Stands for kotlinx.serialization's IntSerializer (INSTANCE = INSTANCE).
public final class IntegerSerializer extends DelegatingSerializer {
    public static final IntegerSerializer INSTANCE = new IntegerSerializer();

    private IntegerSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
