package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazy child-serializer factories of the generated model serializers (AdItem.slideUrls): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class LambdaGroup implements Function0 {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // AdItem.slideUrls
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
