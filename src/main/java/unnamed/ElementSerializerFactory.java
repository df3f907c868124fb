package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.TrafficProbe;

/**
 * Lazy child-serializer factories of the generated model serializers (TrafficProbesRequest.points): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ElementSerializerFactory implements Function0 {
    public final byte kind;

    public ElementSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                // TrafficProbesRequest.points
                return new ArrayListSerializer(TrafficProbe.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
