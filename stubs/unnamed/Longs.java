package unnamed;

// Stands for kotlinx.serialization's LongSerializer (INSTANCE, also read as SERIALIZER).
public final class Longs extends DelegatingSerializer {
    public static final Longs INSTANCE = new Longs();
    public static final Longs SERIALIZER = INSTANCE;
    public static final Longs a = INSTANCE;

    private Longs() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
