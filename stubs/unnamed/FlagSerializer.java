package unnamed;

// Stands for kotlinx.serialization's BooleanSerializer (INSTANCE = INSTANCE).
public final class FlagSerializer extends DelegatingSerializer {
    public static final FlagSerializer INSTANCE = new FlagSerializer();

    private FlagSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
