/*
 * Carries a boolean requested flag and an optional reason string, both optional on the wire, with
 * a kotlinx serializer. Encoding drops requested when it is false and reason when it is null,
 * unless the encoder asks for defaults. Decoding records which of the two arrived in a seen mask.
 * The seen constructor substitutes false and null for absent values, so an empty object decodes to
 * requested false and reason null. No element is required, so this class never reports missing
 * fields.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.FieldErrors;
import unnamed.GeneratedApi;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class RefreshResponse {

    public final boolean requested;

    public final String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshResponse)) {
            return false;
        }
        RefreshResponse refreshResponse = (RefreshResponse) obj;
        // The boolean is compared first; reason is then compared with StringUtils.areEqual.
        if (this.requested != refreshResponse.requested) {
            return false;
        }
        return StringUtils.areEqual(this.reason, refreshResponse.reason);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. The result is that value times
        // 31 plus the reason hash, or plus 0 for null; for example, requested false with reason
        // null hashes to 1237 * 31 = 38347.
        int hash = Boolean.hashCode(this.requested) * 31;
        String reason = this.reason;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "RefreshResponse(requested=" + this.requested + ", reason=" + this.reason + ")";
    }

    @GeneratedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, RefreshResponse value) {
            String reason = value.reason;
            boolean requested = value.requested;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // requested is written only when true or when defaults are encoded, because false is
            // what the seen constructor restores; for example, requested false with reason "x"
            // writes only the reason element.
            if (output.shouldEncodeDefaults(descriptor) || requested) {
                output.encodeBooleanElement(descriptor, 0, requested);
            }
            // A null reason is skipped unless defaults are encoded, and decoding restores null for
            // it.
            if (output.shouldEncodeDefaults(descriptor) || reason != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, reason);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RefreshResponse) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the elements: a boolean serializer for requested, then an
            // OfflineFlagKey.nullable-wrapped string serializer for reason.
            return new KSerializer[]{BooleanSerializer.INSTANCE, OfflineFlagKey.nullable(StringValueSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final RefreshResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            // Bit 1 marks requested and bit 2 marks reason; both bits and both decoded values go
            // to the seen constructor.
            int seen = 0;
            boolean requested = false;
            String reason = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        requested = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        reason = (String) input.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, reason);
                        seen |= 2;
                        break;
                    default:
                        // Unknown indices go to FieldErrors.throwUnknownField and no response is
                        // returned.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The argument order is seen, reason, requested, which differs from the field order;
            // the two value types differ, so they cannot be swapped unnoticed.
            return new RefreshResponse(seen, reason, requested);
        }

        static {
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.core.model.RefreshResponse", INSTANCE, 2);
            // Both elements are added with true, matching the defaults the seen constructor
            // supplies for each.
            structDescriptor.addElement("requested", true);
            structDescriptor.addElement("reason", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public RefreshResponse(int seen, String reason, boolean requested) {
        // Without bit 1 the decoded boolean is ignored and false is stored; for example, seen 2
        // keeps the reason and yields requested false.
        this.requested = (seen & 1) == 0 ? false : requested;
        if ((seen & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (RefreshResponse.serializer()).
    public static KSerializer<RefreshResponse> serializer() {
        return Companion.serializer();
    }
}
