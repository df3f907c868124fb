package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.TransitSection;

/**
 * Lazy child-serializer factories of the generated model serializers (TransitRoute lists): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class SerializerInit implements Function0 {
    public final byte kind;

    public SerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // TransitRoute.bbox
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 10:
                // TransitRoute.labels
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 11:
                // TransitRoute.sections
                return new ArrayListSerializer(TransitSection.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
