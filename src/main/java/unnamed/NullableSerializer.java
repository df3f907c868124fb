/*
 * Wraps a KSerializer so it also covers null. deserialize delegates to the wrapped serializer only
 * when decoder.s() is true and otherwise returns null. serialize delegates for non-null values and
 * calls encoder.c() for null. The descriptor is the wrapped one inside a NullableSerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final NullableSerialDescriptor descriptor;

    public NullableSerializer(KSerializer kSerializer) {
        this.serializer = kSerializer;
        this.descriptor = new NullableSerialDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.s()) {
            return decoder.q(this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, and two wrappers are equal when their wrapped serializers
        // are equal. This matches hashCode, which uses only the wrapped serializer.
        if (obj != null && NullableSerializer.class == obj.getClass()) {
            if (Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.u(this.serializer, obj);
        } else {
            encoder.c();
        }
    }
}
