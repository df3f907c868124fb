package unnamed;

// Stands for kotlinx.serialization's StringSerializer (INSTANCE = INSTANCE).
public final class StringValueSerializer extends DelegatingSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
