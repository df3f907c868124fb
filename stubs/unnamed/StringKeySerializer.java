package unnamed;

// Stands for kotlinx.serialization's StringSerializer (INSTANCE = INSTANCE).
public final class StringKeySerializer extends DelegatingSerializer {
    public static final StringKeySerializer INSTANCE = new StringKeySerializer();

    private StringKeySerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
