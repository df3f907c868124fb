package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

// Stands for kotlinx.serialization's ArrayListSerializer (ListSerializer(element)); b = its descriptor.
public final class ProbeSerializer extends DelegatingSerializer {
    public final SerialDescriptor b;

    public ProbeSerializer(KSerializer elementSerializer) {
        super(new ArrayListSerializer(elementSerializer));
        this.b = delegate.getDescriptor();
    }

    // decode: the list read from the decoder (the serializer's deserialize).
    public Object decode(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(decoder);
    }
}
