package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitPlace;
import tm.takmyn.core.model.TransitRouteRef;
import tm.takmyn.core.model.VariantStop;

/**
 * Lazy child-serializer factories of the generated model serializers (transit section, variant and stop lists): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class IndexedSerializer implements Function0 {
    public final byte kind;

    public IndexedSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                // TransitSection.stops
                return new ArrayListSerializer(TransitPlace.$serializer.INSTANCE);
            case 15:
                // TransitSection.alternatives
                return new ArrayListSerializer(TransitRouteRef.$serializer.INSTANCE);
            case 16:
                // TransitVariant.stops
                return new ArrayListSerializer(VariantStop.$serializer.INSTANCE);
            case 22:
                // StopDetails.routes
                return new ArrayListSerializer(StopRoute.$serializer.INSTANCE);
            case 23:
                // StopRoute.nextMin: minutes to the next departures
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
