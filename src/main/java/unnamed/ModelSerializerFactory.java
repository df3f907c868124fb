package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import tm.takmyn.core.model.SearchItemSerializer;

/**
 * Lazy child-serializer factories of the generated model serializers (ScheduleWindow.days and SearchResponse lists): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ModelSerializerFactory implements Function0 {
    public final byte kind;

    public ModelSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // ScheduleWindow.days: weekday numbers 1..7
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 8:
                // SearchResponse.items: orgs and geo items, told apart by SearchItemSerializer
                return new ArrayListSerializer(SearchItemSerializer.INSTANCE);
            case 9:
                // SearchResponse.bbox
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
