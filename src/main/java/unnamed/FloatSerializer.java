/*
 * kotlinx.serialization serializer for Float values: it encodes a Number by its float value and
 * decodes with decodeFloat, boxing the result. It exposes one shared INSTANCE and a static
 * primitive descriptor named kotlin.Float.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", EdgeStyle.styleFive);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number, so an Integer or a Double is converted to float; a value that is not
        // a Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
