package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazy child-serializer factories of the generated model serializers (Lane and Hours collections): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ByteTag implements Function0 {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                // Hours.days: day number "1".."7" to its [open, close] time pairs
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)));
            case 29:
                // Lane.directions
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
