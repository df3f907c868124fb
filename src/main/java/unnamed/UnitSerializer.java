/*
 * Serializer for the Unit value, exposed as one shared INSTANCE. It hands the descriptor, encoding
 * and decoding to an ObjectSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public final ObjectSerializer delegate;
    public static final UnitSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Whatever the delegate decodes is discarded, and the Unit singleton is returned.
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnitValue unit = (UnitValue) value;
        // getClass throws on null, so a null value fails here before it reaches the delegate.
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }

    public UnitSerializer() {
        this.delegate = new ObjectSerializer();
    }

    static {
        INSTANCE = new UnitSerializer();
    }

}
