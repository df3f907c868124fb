package unnamed;

// A value with its codec, kept by ValueRegistry.
public final class RegistryEntry {
    public final Object value;
    public final ValueCodec codec;

    public RegistryEntry(Object value, ValueCodec codec) {
        this.value = value;
        this.codec = codec;
    }
}
