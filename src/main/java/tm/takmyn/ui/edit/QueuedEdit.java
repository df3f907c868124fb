/*
 * Holds an EditRequest together with a local id, a creation time, an attempt count and a
 * last-attempt time, and converts it to and from kotlinx.serialization formats.
 * $serializer.deserialize reads the elements in any order the format gives them and sets one mask
 * bit for each element it reads. It then passes that mask to the masked constructor, which rejects
 * input missing any of the first three elements and sets the two counters to 0 when they are
 * absent. $serializer.serialize writes elements 0 to 4 in index order and skips attempts and
 * lastAttemptAt when they are 0, unless the format asks for defaults.
 */
package tm.takmyn.ui.edit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tm.takmyn.core.model.EditRequest;

import unnamed.Coroutines;
import unnamed.DataClassHelpers;
import unnamed.EqualityUtils;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerialDescriptor;
import unnamed.HashUtils;
import unnamed.IntElementSerializer;
import unnamed.Longs;
import unnamed.PluginSerializer;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringElementSerializer;

public final class QueuedEdit {

    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (QueuedEdit.serializer()).
    public static KSerializer<QueuedEdit> serializer() {
        return Companion.serializer();
    }

    public final String localId;
    public final EditRequest request;
    public final long createdAt;
    /**
     * attempts and lastAttemptAt are the only elements that may be missing from serialized input;
     * the public constructor takes them as given, with no check.
     */
    public final int attempts;
    public final long lastAttemptAt;

    // mask holds one bit per field that was present in the decoded input
    public QueuedEdit(int mask, String localId, EditRequest request, long createdAt, int attempts, long lastAttemptAt) {
        // Bits 1, 2 and 4 mark localId, request and createdAt, so mask & 7 must equal 7. For
        // example, input holding only localId and createdAt gives mask 5, and 5 & 7 = 5, so the
        // missing-field exception is raised with the mask, the required 7 and the descriptor.
        if (7 != (mask & 7)) {
            Coroutines.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.localId = localId;
        this.request = request;
        this.createdAt = createdAt;
        // Bit 8 is set only when attempts was read. Without it the field becomes 0, the same value
        // serialize leaves out, so a count that was omitted comes back as 0 and the decoded edit
        // equals the original.
        if ((mask & 8) == 0) {
            this.attempts = 0;
        } else {
            this.attempts = attempts;
        }
        // The same rule applies to bit 16: an absent lastAttemptAt becomes 0, matching the zero
        // that serialize skips.
        if ((mask & 16) == 0) {
            this.lastAttemptAt = 0L;
        } else {
            this.lastAttemptAt = lastAttemptAt;
        }
    }

    /**
     * Compares all five fields: the two references through EqualityUtils.areEqual and the three
     * numbers with ==. Two edits with the same localId but a different attempts count are
     * therefore unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof QueuedEdit)) {
            return false;
        }

        QueuedEdit queuedEdit = (QueuedEdit) object;
        if (!EqualityUtils.areEqual(this.localId, queuedEdit.localId)) {
            return false;
        }

        if (!EqualityUtils.areEqual(this.request, queuedEdit.request)) {
            return false;
        }

        if (this.createdAt != queuedEdit.createdAt) {
            return false;
        }

        if (this.attempts != queuedEdit.attempts) {
            return false;
        }

        return this.lastAttemptAt == queuedEdit.lastAttemptAt;
    }

    /**
     * Folds the fields in declaration order with multiplier 31: localId and request first, then
     * createdAt through DataClassHelpers.hashLong and attempts through HashUtils.hashInt, and
     * finally adds the hash of lastAttemptAt. It uses the same five fields as equals, so equal
     * edits hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.request.hashCode() + (this.localId.hashCode() * 31)) * 31;
        return Long.hashCode(this.lastAttemptAt) +
               HashUtils.hashInt(this.attempts, DataClassHelpers.hashLong(hashCode, 31, this.createdAt), 31);
    }

    @Override
    public final String toString() {
        String localId = this.localId;
        EditRequest request = this.request;
        long createdAt = this.createdAt;
        int attempts = this.attempts;
        long lastAttemptAt = this.lastAttemptAt;
        StringBuilder sb = new StringBuilder("QueuedEdit(localId=");
        sb.append(localId);
        sb.append(", request=");
        sb.append(request);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", attempts=");
        sb.append(attempts);
        sb.append(", lastAttemptAt=");
        sb.append(lastAttemptAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds an edit directly, with no presence mask; every field is stored exactly as passed.
     */
    public QueuedEdit(String localId, EditRequest request, long createdAt, int attempts, long lastAttemptAt) {
        this.localId = localId;
        this.request = request;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.lastAttemptAt = lastAttemptAt;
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
            // The order of the five elements fixes the indices used by childSerializers,
            // deserialize and serialize. The flag is true only for attempts and lastAttemptAt, the
            // two elements whose mask bits the masked constructor does not demand.
            GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("tm.takmyn.ui.edit.QueuedEdit", instance, 5);
            serialDescriptor.addElement("localId", false);
            serialDescriptor.addElement("request", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("attempts", true);
            serialDescriptor.addElement("lastAttemptAt", true);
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
            // One serializer per element, in descriptor order: index 0 a string, index 1 an
            // EditRequest, indices 2 and 4 longs, index 3 an int.
            return new KSerializer[]{StringElementSerializer.INSTANCE, EditRequest.$serializer.INSTANCE, Longs.INSTANCE, IntElementSerializer.INSTANCE, Longs.INSTANCE};
        }

        @Override
        public final QueuedEdit deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            int mask = 0;
            int attempts = 0;
            String localId = null;
            EditRequest request = null;
            long createdAt = 0;
            long lastAttemptAt = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1; each branch stores its value and sets
            // that element's bit. For example, index 3 sets bit 8 and index 4 sets bit 16.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    attempts = input.decodeIntElement(serialDescriptor, 3);
                                    mask |= 8;
                                } else if (index == 4) {
                                    lastAttemptAt = input.decodeLongElement(serialDescriptor, 4);
                                    mask |= 16;
                                } else {
                                    // Any index outside 0 to 4 goes to
                                    // SerialErrors.throwUnknownField.
                                    SerialErrors.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                createdAt = input.decodeLongElement(serialDescriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            // The request read so far, null on the first read, is passed as the
                            // previous value for this element.
                            request = (EditRequest) input.decodeSerializableElement(serialDescriptor, 1, EditRequest.$serializer.INSTANCE, request);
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

            // The structure is closed before the object is built; the masked constructor then
            // enforces the three required bits.
            input.endStructure(serialDescriptor);
            return new QueuedEdit(mask, localId, request, createdAt, attempts, lastAttemptAt);
        }

        public final void serialize(Encoder encoder, QueuedEdit queuedEdit) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            output.encodeStringElement(serialDescriptor, 0, queuedEdit.localId);
            output.encodeSerializableElement(serialDescriptor, 1, EditRequest.$serializer.INSTANCE, queuedEdit.request);
            output.encodeLongElement(serialDescriptor, 2, queuedEdit.createdAt);
            // attempts is written only when the format asks for defaults or the count is nonzero.
            // encodeIntElement takes the index first and the descriptor last, unlike the string
            // and long calls.
            if (output.shouldEncodeDefaults(serialDescriptor) || queuedEdit.attempts != 0) {
                output.encodeIntElement(3, queuedEdit.attempts, serialDescriptor);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || queuedEdit.lastAttemptAt != 0) {
                output.encodeLongElement(serialDescriptor, 4, queuedEdit.lastAttemptAt);
            }

            // Ends the structure opened by beginStructure above, after all elements are written.
            output.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so this returns the shared empty array.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point that casts and forwards to the typed serialize; any value that is
         * not a QueuedEdit fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QueuedEdit) value);
        }
    }
}
