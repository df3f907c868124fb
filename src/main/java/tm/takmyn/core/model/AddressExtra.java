/*
 * Holds optional address details (floor, office, entrance and a note), each a nullable string at
 * elements 0 to 3. Decoding sets one bit of seen per element read, and the deserialization
 * constructor keeps only those fields, leaving the rest null. No field is required, so an empty
 * structure decodes to an object with all four fields null. Encoding skips each null field unless
 * the format asks for defaults, so null and absent fields round-trip to the same value. equals and
 * hashCode cover all four fields and accept nulls.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ColorUtils;
import unnamed.EqualityUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerApi;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownIndex;

public final class AddressExtra {
    public static final Companion Companion = new Companion();
    public final String floor;
    public final String office;
    public final String entrance;
    public final String note;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores all four values as given; any of them may be null.
     */
    public AddressExtra(String floor, String office, String entrance, String note) {
        this.floor = floor;
        this.office = office;
        this.entrance = entrance;
        this.note = note;
    }

    // Deserialization constructor; seen holds one bit per field that was present.
    public AddressExtra(int seen, String floor, String office, String entrance, String note) {
        // Bits are 1 floor, 2 office, 4 entrance and 8 note. Example: input with office and note
        // gives seen = 2 | 8 = 10, so office and note are kept while floor and entrance become
        // null. A field present with an explicit null also ends up null.
        if (0 == (seen & 1)) {
            this.floor = null;
        } else {
            this.floor = floor;
        }

        if (0 == (seen & 2)) {
            this.office = null;
        } else {
            this.office = office;
        }

        if (0 == (seen & 4)) {
            this.entrance = null;
        } else {
            this.entrance = entrance;
        }

        if (0 == (seen & 8)) {
            this.note = null;
        } else {
            this.note = note;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddressExtra)) {
                return false;
            }

            AddressExtra extra = (AddressExtra)other;
            // Every field goes through EqualityUtils.areEqual, so two null values count as equal.
            if (!EqualityUtils.areEqual(this.floor, extra.floor)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.office, extra.office)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.entrance, extra.entrance)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.note, extra.note)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, and the hashes are combined as ((floor*31 + office)*31 +
        // entrance)*31 + note. Example: with all fields null the result is 0.
        String value = this.floor;
        int noteHash = 0;
        int floorHash;
        if (value == null) {
            floorHash = 0;
        } else {
            floorHash = value.hashCode();
        }

        value = this.office;
        int officeHash;
        if (value == null) {
            officeHash = 0;
        } else {
            officeHash = value.hashCode();
        }

        value = this.entrance;
        int entranceHash;
        if (value == null) {
            entranceHash = 0;
        } else {
            entranceHash = value.hashCode();
        }

        value = this.note;
        if (value != null) {
            noteHash = value.hashCode();
        }

        return ((floorHash * 31 + officeHash) * 31 + entranceHash) * 31 + noteHash;
    }

    @Override
    public final String toString() {
        // Produces "AddressExtra(floor=..., office=..., entrance=..., note=...)". The builder
        // helper takes floor and office, and the finishing helper appends entrance and note.
        return ColorUtils.appendAllAndFinish(ColorUtils.builderWithStrings("AddressExtra(floor=", this.floor, ", office=", this.office, ", entrance="), this.entrance, ", note=", this.note, ")");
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
            // One StringSerializer instance is wrapped four times by OfflineFlagKey.nullable,
            // giving one entry per element in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final AddressExtra deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            int seen = 0;
            String floor = null;
            String office = null;
            String entrance = null;
            String note = null;

            // The nested checks test the index against 0 to 3. Each branch decodes one nullable
            // string, passing the value read so far, and ORs its bit into seen. -1 ends the loop.
            // Any other index goes to UnknownIndex.unknownIndex, after which deserialize returns
            // null if that call returns.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                UnknownIndex.unknownIndex(index);
                                return null;
                            }

                            note = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, note);
                            seen |= 8;
                        } else {
                            entrance = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, entrance);
                            seen |= 4;
                        }
                    } else {
                        office = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, office);
                        seen |= 2;
                    }
                } else {
                    floor = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, floor);
                    seen |= 1;
                }
            }

            // endStructure closes the structure opened by beginStructure before the object is
            // built.
            input.endStructure(descriptor);
            return new AddressExtra(seen, floor, office, entrance, note);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddressExtra value) {
            String note = value.note;
            String entrance = value.entrance;
            String office = value.office;
            String floor = value.floor;
            SerialDescriptor descriptor = this.getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // Null fields are only written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor) || floor != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, floor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || office != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, office);
            }
            if (output.shouldEncodeElementDefault(descriptor) || entrance != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, entrance);
            }
            if (output.shouldEncodeElementDefault(descriptor) || note != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, note);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AddressExtra)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All four elements are added as optional, so the decoder accepts input that omits any
            // of them. The order must match the indices 0 to 3 used in deserialize and serialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AddressExtra", (GeneratedSerializer)serializer, 4);
            builder.addElement("floor", true);
            builder.addElement("office", true);
            builder.addElement("entrance", true);
            builder.addElement("note", true);
            descriptor = (SerialDescriptor)builder;
        }
    }
}
