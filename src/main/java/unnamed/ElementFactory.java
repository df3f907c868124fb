package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.TransitRoute;

/**
 * Lazy child-serializer factories of the generated model serializers (TransitRoutesResponse.routes): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ElementFactory implements Function0 {
    public final byte kind;

    public ElementFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                // TransitRoutesResponse.routes
                return new ArrayListSerializer(TransitRoute.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
