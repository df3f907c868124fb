package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.TaxiService;

/**
 * Lazy child-serializer factories of the generated model serializers (TaxiEstimate.services): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ServicesSerializerInit implements Function0 {
    public final byte kind;

    public ServicesSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // TaxiEstimate.services
                return new ArrayListSerializer(TaxiService.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
