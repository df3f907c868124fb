/*
 * Carries the reason text of an ad report and serializes it as a structure with one required
 * string element, reason, at index 0. Decoding records in seen whether reason was read. The
 * two-argument constructor raises a missing-field error through
 * Coroutines.throwMissingFieldException when it was not. Encoding always writes reason, since it
 * has no default to skip.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CancelSignal;
import unnamed.Coroutines;
import unnamed.EqualityUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerApi;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownIndex;

public final class AdReportRequest {
    public static final Companion Companion = new Companion();
    public final String reason;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * reason is stored as given. hashCode calls reason.hashCode(), so a null reason makes hashCode
     * throw NullPointerException, and serialize passes it straight to encodeStringElement.
     */
    public AdReportRequest(String reason) {
        this.reason = reason;
    }

    // Deserialization constructor; reason is required.
    public AdReportRequest(int seen, String reason) {
        // Bit 1 is the only bit. The mask 1 passed to throwMissingFieldException names reason as
        // the required field.
        if (1 == (seen & 1)) {
            this.reason = reason;
        } else {
            Coroutines.throwMissingFieldException(seen, 1, AdReportRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AdReportRequest)) {
                return false;
            }

            AdReportRequest request = (AdReportRequest)other;
            if (!EqualityUtils.areEqual(this.reason, request.reason)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "AdReportRequest(reason=...)" from the three pieces.
        return CancelSignal.concat("AdReportRequest(reason=", this.reason, ")");
    }

    @SerializerApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final AdReportRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            int seen = 0;
            String reason = null;
            boolean reading = true;

            // The loop ends when decodeElementIndex returns -1. Any other index than 0 goes to
            // UnknownIndex.unknownIndex, and deserialize returns null if that call returns.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        UnknownIndex.unknownIndex(index);
                        return null;
                    }

                    // decodeStringElement reads a non-nullable string. If the element appears
                    // again, the later value overwrites the earlier one.
                    reason = input.decodeStringElement(descriptor, 0);
                    seen = 1;
                }
            }

            input.endStructure(descriptor);
            return new AdReportRequest(seen, reason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdReportRequest value) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            output.encodeStringElement(descriptor, 0, value.reason);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdReportRequest)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AdReportRequest", (GeneratedSerializer)serializer, 1);
            // false marks reason as required, which matches the check in the deserialization
            // constructor.
            builder.addElement("reason", false);
            descriptor = (SerialDescriptor)builder;
        }
    }
}
