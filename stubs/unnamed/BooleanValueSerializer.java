package unnamed;

// Stands for kotlinx.serialization's BooleanSerializer (INSTANCE = INSTANCE).
public final class BooleanValueSerializer extends DelegatingSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
