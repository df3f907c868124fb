package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.SearchItemSerializer;

/**
 * Lazy child-serializer factories of the generated model serializers (SuggestResponse.items): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class ItemsSerializerInit implements Function0 {
    public final byte kind;

    public ItemsSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // SuggestResponse.items: orgs and geo items
                return new ArrayListSerializer(SearchItemSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
