package unnamed;

/** Holds the codec that decodes SavedEntry values (CodecRegistry.defaultHolder). */
public final class CodecHolder {
    public final Codec codec;

    public CodecHolder(Codec codec) {
        this.codec = codec;
    }

    public interface Codec {
        Object decode(Object value);
    }
}
