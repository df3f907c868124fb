package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.TransitVariant;

/**
 * Lazy child-serializer factories of the generated model serializers (TransitRouteDetails.variants): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class qz4 implements Function0 {
    public final byte kind;

    public qz4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                // TransitRouteDetails.variants
                return new ArrayListSerializer(TransitVariant.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
