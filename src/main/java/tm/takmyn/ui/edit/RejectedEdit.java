/*
 * Holds a local id, a kind string, an int status, an optional message and a rejection time, and
 * converts them to and from kotlinx.serialization formats. $serializer.deserialize reads elements
 * in any order and sets one mask bit for each element it reads. It passes that mask to the masked
 * constructor, which demands localId, kind, status and rejectedAt and lets message default to
 * null. $serializer.serialize writes the elements in index order and skips message when it is
 * null, unless the format asks for defaults.
 */
package tm.takmyn.ui.edit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Coroutines;
import unnamed.DataClassHelpers;
import unnamed.EqualityUtils;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerialDescriptor;
import unnamed.HashUtils;
import unnamed.IntElementSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.PluginSerializer;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringElementSerializer;

public final class RejectedEdit {

    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (RejectedEdit.serializer()).
    public static KSerializer<RejectedEdit> serializer() {
        return Companion.serializer();
    }

    public final String localId;
    public final String kind;
    public final int status;
    /**
     * message is the only nullable field and the only element that may be missing from serialized
     * input.
     */
    public final String message;
    public final long rejectedAt;

    // mask holds one bit per field that was present in the decoded input
    public RejectedEdit(int mask, int status, long rejectedAt, String localId, String kind, String message) {
        // 23 is bits 1, 2, 4 and 16, which covers every element except message at index 3. For
        // example, input without rejectedAt gives mask 1|2|4|8 = 15, and 15 & 23 = 7, which is not
        // 23, so the missing-field exception is raised.
        if (23 != (mask & 23)) {
            Coroutines.throwMissingFieldException(mask, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.localId = localId;
        this.kind = kind;
        this.status = status;
        // Bit 8 marks message as read; when it is absent the field becomes null, the same value
        // serialize leaves out.
        if ((mask & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        this.rejectedAt = rejectedAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof RejectedEdit)) {
            return false;
        }

        RejectedEdit rejectedEdit = (RejectedEdit) object;
        if (!EqualityUtils.areEqual(this.localId, rejectedEdit.localId)) {
            return false;
        }

        if (!EqualityUtils.areEqual(this.kind, rejectedEdit.kind)) {
            return false;
        }

        if (this.status != rejectedEdit.status) {
            return false;
        }

        if (!EqualityUtils.areEqual(this.message, rejectedEdit.message)) {
            return false;
        }

        return this.rejectedAt == rejectedEdit.rejectedAt;
    }

    @Override
    public final int hashCode() {
        // Folds status through HashUtils.hashInt onto the hashes of localId and kind. A null
        // message adds 0, and the hash of rejectedAt is added last. These are the same fields
        // equals uses.
        int hash = HashUtils.hashInt(this.status, DataClassHelpers.hashString(this.localId.hashCode() * 31, 31, this.kind), 31);
        String message = this.message;
        return Long.hashCode(this.rejectedAt) +
               ((hash + (message == null ? 0 : message.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String localId = this.localId;
        String kind = this.kind;
        int status = this.status;
        String message = this.message;
        long rejectedAt = this.rejectedAt;
        StringBuilder sb = new StringBuilder("RejectedEdit(localId=");
        sb.append(localId);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", status=");
        sb.append(status);
        sb.append(", message=");
        sb.append(message);
        sb.append(", rejectedAt=");
        sb.append(rejectedAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Takes status and rejectedAt before the three strings rather than in field order. The masked
     * constructor uses the same order after the mask, so callers must pass the arguments
     * positionally in that order.
     */
    public RejectedEdit(int status, long rejectedAt, String localId, String kind, String message) {
        this.localId = localId;
        this.kind = kind;
        this.status = status;
        this.message = message;
        this.rejectedAt = rejectedAt;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedApi
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The flag is true only for message, the one element whose mask bit the masked
            // constructor does not demand.
            GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("tm.takmyn.ui.edit.RejectedEdit", instance, 5);
            serialDescriptor.addElement("localId", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("rejectedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            // The slot at index 3 uses the form returned by OfflineFlagKey.nullable, matching the
            // nullable calls for message in deserialize and serialize; the other four slots are
            // plain.
            return new KSerializer[]{stringSerializer, stringSerializer, IntElementSerializer.INSTANCE, OfflineFlagKey.nullable(stringSerializer), Longs.INSTANCE};
        }

        @Override
        public final RejectedEdit deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            int mask = 0;
            int status = 0;
            String localId = null;
            String kind = null;
            String message = null;
            long rejectedAt = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1, storing each value and setting its bit;
            // index 2, for example, sets bit 4.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // message is decoded as nullable, so an explicit null in the
                                    // input still sets bit 8 and leaves the field null.
                                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringElementSerializer.INSTANCE, message);
                                    mask |= 8;
                                } else if (index == 4) {
                                    rejectedAt = input.decodeLongElement(serialDescriptor, 4);
                                    mask |= 16;
                                } else {
                                    // Any index outside 0 to 4 goes to
                                    // SerialErrors.throwUnknownField.
                                    SerialErrors.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                status = input.decodeIntElement(serialDescriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            kind = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        localId = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            // The arguments follow the constructor order (mask, status, rejectedAt, then the
            // strings), not the element order.
            return new RejectedEdit(mask, status, rejectedAt, localId, kind, message);
        }

        public final void serialize(Encoder encoder, RejectedEdit rejectedEdit) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            output.encodeStringElement(serialDescriptor, 0, rejectedEdit.localId);
            output.encodeStringElement(serialDescriptor, 1, rejectedEdit.kind);
            // encodeIntElement takes the index before the value and the descriptor last.
            output.encodeIntElement(2, rejectedEdit.status, serialDescriptor);
            // message is written only when the format asks for defaults or it is non-null; a
            // skipped null decodes back to null through the missing bit 8.
            if (output.shouldEncodeDefaults(serialDescriptor) || rejectedEdit.message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringElementSerializer.INSTANCE, rejectedEdit.message);
            }

            // rejectedAt is always written, because deserialize requires its bit 16.
            output.encodeLongElement(serialDescriptor, 4, rejectedEdit.rejectedAt);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point that casts and forwards to the typed serialize; any value that is
         * not a RejectedEdit fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RejectedEdit) value);
        }
    }
}
