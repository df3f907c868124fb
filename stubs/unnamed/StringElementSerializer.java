package unnamed;

// Stands for kotlinx.serialization's StringSerializer (INSTANCE = INSTANCE).
public final class StringElementSerializer extends DelegatingSerializer {
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();

    private StringElementSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
