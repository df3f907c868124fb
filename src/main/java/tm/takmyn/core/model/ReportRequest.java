/*
 * Holds a report made of a kind, a numeric id, a reason and an optional comment, and converts it
 * to and from kotlinx.serialization formats through the nested $serializer singleton, which
 * Companion.serializer() returns. Decoding records which of the four elements arrived in a bitmask
 * and passes that mask to the bitmask constructor. That constructor rejects input that lacks any
 * of the first three elements and sets a missing comment to null. Encoding writes the three
 * required elements in order and writes the comment only when it is non-null or the format asks
 * for defaults, so a null comment survives a round trip either way.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.DataClassUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerChecks;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class ReportRequest {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final long id;
    public final String reason;
    public final String comment;

    // Deserialization constructor; seen is the bitmask of decoded fields.
    public ReportRequest(int seen, long id, String kind, String reason, String comment) {
        // Bits 1, 2 and 4 stand for kind, id and reason, so all three must be set. For example,
        // seen = 13 (kind, reason, comment) masks to 5 and fails because id never arrived.
        if (7 != (seen & 7)) {
            SerializerChecks.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingFields returns. It ends this path for the
            // compiler, so the final fields need no assignment here, and at run time it would
            // raise a NullPointerException.
            throw null;
        }
        // The parameters put id before kind, unlike the field order; deserialize passes its
        // arguments in this order.
        this.kind = kind;
        this.id = id;
        this.reason = reason;
        // Bit 8 is the comment. When the bit is clear, the comment parameter is ignored and the
        // field gets the null default, which matches what serialize leaves out.
        if ((seen & 8) == 0) {
            this.comment = null;
            return;
        }
        this.comment = comment;
    }

    public ReportRequest(String kind, long id, String reason, String comment) {
        // reason.getClass() acts as a null check, so a null reason throws NullPointerException
        // before any field is set. kind and comment are not checked here.
        reason.getClass();
        this.kind = kind;
        this.id = id;
        this.reason = reason;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportRequest)) {
            return false;
        }
        ReportRequest request = (ReportRequest) o;
        if (!StringUtils.areEqual(kind, request.kind)) {
            return false;
        }
        if (id != request.id) {
            return false;
        }
        if (!StringUtils.areEqual(reason, request.reason)) {
            return false;
        }
        if (!StringUtils.areEqual(comment, request.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. kind.hashCode() is called
        // directly, so it needs a non-null kind, while a null comment adds 0.
        int result = Hashing.combineString(Hashing.combineLong(kind.hashCode() * 31, 31, id), 31, reason);
        String comment = this.comment;
        return result + (comment == null ? 0 : comment.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReportRequest(kind=");
        builder.append(kind);
        builder.append(", id=");
        builder.append(id);
        // appendFields receives the remaining two label and value pairs, reason and then comment,
        // before the closing parenthesis is added.
        DataClassUtils.appendFields(builder, ", reason=", reason, ", comment=", comment);
        return builder.append(")").toString();
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, with four elements. The boolean
            // passed to addElement marks an element as optional, so only comment may be missing
            // from input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ReportRequest", serializer, 4);
            desc.addElement("kind", false);
            desc.addElement("id", false);
            desc.addElement("reason", false);
            desc.addElement("comment", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = OfflineFlagKey.nullable(stringSerializer);
            // Positions in this array match element indices 0 to 3: kind, id, reason, then the
            // nullable comment.
            return new KSerializer[]{stringSerializer, Longs.INSTANCE, stringSerializer, nullableString};
        }

        @Override
        public ReportRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean running = true;
            int seen = 0;
            String kind = null;
            String reason = null;
            String comment = null;
            long id = 0L;
            while (running) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop. Each
                // known index decodes its element and sets its bit in seen.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        reason = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The earlier comment is passed as the old value in case this element
                        // appears again.
                        comment = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, comment);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 is reported through failUnknownIndex, and the
                        // method returns null instead of building an object.
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Required-field checks happen inside the bitmask constructor, not here, so a missing
            // element shows up as an exception from this call.
            return new ReportRequest(seen, id, kind, reason, comment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ReportRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            String kind = value.kind;
            String comment = value.comment;
            output.encodeStringElement(descriptor, 0, kind);
            output.encodeLongElement(descriptor, 1, value.id);
            output.encodeStringElement(descriptor, 2, value.reason);
            // Leaving out a null comment loses nothing, because decoding fills an absent comment
            // with null.
            if (output.shouldEncodeElementDefault(descriptor) || comment != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, comment);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped serializer interface. A value that is not a ReportRequest
            // fails the cast with ClassCastException.
            serialize(encoder, (ReportRequest) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
