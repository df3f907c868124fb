package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.Lane;

/**
 * Lazy child-serializer factories of the generated model serializers (SavedRoute and Maneuver lists): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class SerializerProvider implements Function0 {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // SavedRoute.points
                return new ArrayListSerializer(tm.takmyn.data.RouteHistoryPoint.$serializer.INSTANCE);
            case 11:
                // Maneuver.streets
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                // Maneuver.lanes
                return new ArrayListSerializer(Lane.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
