/*
 * Wraps one required text string as a serializable reply payload. The nested serializer always
 * writes text as element 0. deserialize loops until the decoder reports no more elements, then
 * passes the text and a one-bit seen mask to the seen constructor. That constructor refuses to
 * build the object if text never arrived. The one-argument constructor builds a request directly
 * from a string.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CancelSignal;
import unnamed.Coroutines;
import unnamed.FieldErrors;
import unnamed.GeneratedApi;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class ReplyRequest {

    public final String text;

    public ReplyRequest(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyRequest)) {
            return false;
        }
        ReplyRequest replyRequest = (ReplyRequest) obj;
        // Equality depends only on text, compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.text, replyRequest.text);
    }

    @Override
    public final int hashCode() {
        // Uses only the text hash, over the one field equals compares; text must be non-null for
        // this call.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Joins the three pieces through CancelSignal.concat, giving ReplyRequest(text=...).
        return CancelSignal.concat("ReplyRequest(text=", this.text, ")");
    }

    @GeneratedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, ReplyRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // There is no default check because text has no default, so it is written every time.
            output.encodeStringElement(descriptor, 0, value.text);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReplyRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.core.model.ReplyRequest", INSTANCE, 1);
            // Added with false because the seen constructor demands bit 1.
            structDescriptor.addElement("text", false);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ReplyRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            int seen = 0;
            String text = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        text = input.decodeStringElement(descriptor, 0);
                        // Assigned rather than OR-ed because text is the only element, so its bit
                        // is the whole mask.
                        seen = 1;
                        break;
                    default:
                        // Any other index goes to FieldErrors.throwUnknownField and no request is
                        // returned.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new ReplyRequest(seen, text);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public ReplyRequest(int seen, String text) {
        // With seen 0, as for an empty object, 0 & 1 is 0 and throwMissingFields is called with
        // mask 1 and the descriptor; throw null keeps the constructor from finishing in that
        // branch.
        if (1 != (seen & 1)) {
            Coroutines.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared instance held by the nested $serializer class.
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
