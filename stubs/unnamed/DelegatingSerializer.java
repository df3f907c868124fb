package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Base of the shrunk and invented names the decompiled code gives kotlinx.serialization's built-in
// serializers (String, Int, Long, Double, Boolean, JsonElement, ...): each hands on to the real one.
public abstract class DelegatingSerializer implements KSerializer {
    public final KSerializer delegate;

    protected DelegatingSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
