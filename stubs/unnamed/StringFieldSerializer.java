package unnamed;

// Stands for kotlinx.serialization's StringSerializer (INSTANCE = INSTANCE).
public final class StringFieldSerializer extends DelegatingSerializer {
    public static final StringFieldSerializer INSTANCE = new StringFieldSerializer();

    private StringFieldSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
