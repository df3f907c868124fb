/*
 * Wraps one required type string as an immutable request value and supplies its
 * kotlinx.serialization serializer. The serializer writes and reads a single element, type, at
 * index 0. deserialize sets mask bit 1 when it reads that element, and the two-argument
 * constructor throws a missing-field exception when the bit is clear, so every decoded instance
 * carries a type taken from input.
 */
package tm.takmyn.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;

public final class AdEventRequest {
    public static final Companion Companion = new Companion();

    public final String type;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public AdEventRequest(String type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdEventRequest)) {
            return false;
        }
        AdEventRequest request = (AdEventRequest) o;
        if (!Objects.equals(this.type, request.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the hash of the type string, which agrees with equals because type is the only
        // field. Here type must be non-null, since it is dereferenced directly.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "AdEventRequest(type=" + this.type + ")";
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AdEventRequest", INSTANCE, 1);
            // false marks type as required, so the mask constructor rejects input that lacks it.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final AdEventRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder b = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean decoding = true;
            int mask = 0;
            String type = null;
            while (decoding) {
                // -1 ends the loop; index 0 is the only valid element, and any other index is
                // reported and makes the method return null.
                int t = b.decodeElementIndex(descriptor);
                if (t == -1) {
                    decoding = false;
                } else {
                    if (t != 0) {
                        SerializationErrors.unknownField(t);
                        return null;
                    }
                    type = b.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            }
            b.endStructure(descriptor);
            return new AdEventRequest(mask, type);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A plain, non-nullable string serializer, matching the single required type element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, AdEventRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder b = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // type is written on every call because it has no default that could be omitted.
            b.encodeStringElement(descriptor, 0, value.type);
            b.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface method; it casts and delegates to the typed serialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdEventRequest) value);
        }
    }

    /**
     * Mask constructor used by deserialize, where bit 1 means type was read. Without that bit,
     * throwMissingFieldException reports the missing element, for example for mask 0 against
     * required mask 1.
     */
    public AdEventRequest(int mask, String type) {
        if (1 == (mask & 1)) {
            this.type = type;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
