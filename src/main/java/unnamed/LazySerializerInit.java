package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.net.hosts.HostDto;

/**
 * Lazy child-serializer factory of a generated model serializer (HostsDto.hosts): the kind builds the
 * serializer of the collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class LazySerializerInit implements Function0 {
    public final byte kind;

    public LazySerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                // HostsDto.hosts
                return new ArrayListSerializer(HostDto.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
