package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.AccountSession;

/**
 * Lazy child-serializer factories of the generated model serializers (SessionsResponse.items): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class m84 implements Function0 {
    public final byte kind;

    public m84(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                // SessionsResponse.items
                return new ArrayListSerializer(AccountSession.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
