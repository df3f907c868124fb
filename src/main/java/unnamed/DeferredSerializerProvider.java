package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.Photo;

/**
 * Lazily built serializers of model collection fields, picked by kind and handed to
 * lazy(PUBLICATION, ...) in the model's serializer array: kind 20 is MyReviewItem.photos, a list of
 * Photo as in Review.
 */
public final class DeferredSerializerProvider implements Function0 {
    public final byte kind;

    public DeferredSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ArrayListSerializer(Photo.$serializer.INSTANCE);
    }
}
