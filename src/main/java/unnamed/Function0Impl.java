package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.FavoriteDto;

/**
 * Lazy child-serializer factories of the generated model serializers (PutFavoritesRequest.items): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class Function0Impl implements Function0 {
    public final byte kind;

    public Function0Impl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                // PutFavoritesRequest.items (as PlaceCategoryProvider case 6)
                return new ArrayListSerializer(FavoriteDto.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
