/*
 * Holds up to three optional update values (name, lang, avatarPhotoId) and converts them to and
 * from kotlinx.serialization form. The nested $serializer decodes elements by index and records
 * each one it sees as a bit in a mask. It passes that mask to the first constructor, which nulls
 * any field whose bit is clear. Encoding skips fields that are null unless the output asks for
 * defaults, so a null field is written as absent and decodes back to null. Companion.serializer()
 * hands out the single $serializer instance, whose descriptor is built once in a static block.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class UpdateMeRequest {
    public final String name;
    public final String lang;
    public final Long avatarPhotoId;

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public UpdateMeRequest(int bitmask, String name, String lang, Long avatarPhotoId) {
        // Bit 1 is name, 2 is lang and 4 is avatarPhotoId, matching element indices 0 to 2 (bit =
        // 1 << index). For example, mask 5 keeps name and avatarPhotoId and forces lang to null
        // whatever was passed.
        this.name = (bitmask & 1) == 0 ? null : name;
        this.lang = (bitmask & 2) == 0 ? null : lang;
        this.avatarPhotoId = (bitmask & 4) == 0 ? null : avatarPhotoId;
    }

    // Each set bit of the mask replaces the matching argument with its default (null).
    public UpdateMeRequest(String name, String lang, Long avatarPhotoId, int defaultsMask) {
        // Here a set bit means "use the default", the reverse of the serializer constructor: new
        // UpdateMeRequest("n", "tk", 5L, 2) keeps name and avatarPhotoId but sets lang to null.
        this.name = (defaultsMask & 1) != 0 ? null : name;
        this.lang = (defaultsMask & 2) != 0 ? null : lang;
        this.avatarPhotoId = (defaultsMask & 4) != 0 ? null : avatarPhotoId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateMeRequest)) return false;
        // The instanceof check above guarantees that other is non-null here.
        UpdateMeRequest other = o instanceof UpdateMeRequest ? (UpdateMeRequest) o : null;
        // Fields are compared in declaration order and the first mismatch returns false.
        // avatarPhotoId goes through the same StringUtils.equal helper as the two strings.
        if (!StringUtils.equal(this.name, other.name)) {
            return false;
        }
        if (!StringUtils.equal(this.lang, other.lang)) {
            return false;
        }
        if (!StringUtils.equal(this.avatarPhotoId, other.avatarPhotoId)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Uses a 31-multiplier hash that counts null as 0, covering the same fields as equals. For
        // example, name "a" (hash 97) with both other fields null gives (97*31 + 0)*31 + 0 =
        // 93217.
        int accumulator = (this.name == null ? 0 : this.name.hashCode()) * 31;
        accumulator = (accumulator + (this.lang == null ? 0 : this.lang.hashCode())) * 31;
        return accumulator + (this.avatarPhotoId == null ? 0 : this.avatarPhotoId.hashCode());
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as "null", so an empty request reads UpdateMeRequest(name=null,
        // lang=null, avatarPhotoId=null).
        return sb.append("UpdateMeRequest(name=").append(this.name).append(", ").append("lang=").append(this.lang).append(", ").append("avatarPhotoId=").append(this.avatarPhotoId).append(")").toString();
    }

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The serial name and element order fix the indices that deserialize, serialize,
            // childSerializers and the mask bits all rely on, so reordering elements means
            // changing all of them together. The true flag marks every element as optional, so an
            // empty input decodes to an all-null request.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.UpdateMeRequest", INSTANCE, 3);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("lang", true);
            serialDescriptor.addElement("avatarPhotoId", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries must line up with the descriptor indices: 0 and 1 are strings and 2 is a
            // Long. Each goes through OfflineFlagKey.nullable, in step with the nullable decode
            // calls in deserialize.
            KSerializer[] serializerArray = new KSerializer[3];
            serializerArray[0] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[1] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[2] = OfflineFlagKey.nullable(Longs.INSTANCE);
            return serializerArray;
        }

        @Override
        public UpdateMeRequest deserialize(Decoder decoder) {
            boolean decodingActive = true;
            String deservedName0 = null;
            String deservedName1 = null;
            Long deservedName2 = null;
            int bitmask = 0;
            Decoder collector = decoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialInput serialInput = SerialInput.of(collector.beginStructure(descriptor));
            // Reads element indices until decodeElementIndex returns -1. Each recognised index
            // stores its value and sets bit 1 << index, so a repeated key just overwrites the
            // earlier value.
            while (decodingActive) {
                int magicIndex = serialInput.decodeElementIndex(descriptor);
                switch (magicIndex) {
                    case -1: {
                        decodingActive = false;
                        break;
                    } case 0: {
                        deservedName0 = (String) serialInput.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deservedName0);
                        bitmask |= 1;
                        break;
                    } case 1: {
                        deservedName1 = (String) serialInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deservedName1);
                        bitmask |= 2;
                        break;
                    } case 2: {
                        deservedName2 = (Long) serialInput.decodeNullableSerializableElement(descriptor, 2, Longs.INSTANCE, deservedName2);
                        bitmask |= 4;
                        break;
                    } default: {
                        // Any other index is passed to AssertionsKt.unknownIndex, and null is
                        // returned instead of a request.
                        AssertionsKt.unknownIndex(magicIndex);
                        return null;
                    } } }
            // Closes the structure opened by beginStructure before the object is built.
            serialInput.endStructure(descriptor);;

            // The mask makes every field that was absent from the input come out null. For
            // example, input carrying only lang gives mask 2.
            return new UpdateMeRequest(bitmask, deservedName0, deservedName1, deservedName2);
        }

        public void serialize(Encoder encoder, UpdateMeRequest updateMeRequest) {
            UpdateMeRequest what = updateMeRequest;
            Encoder future = encoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialOutput serialOutput = SerialOutput.of(future.beginStructure(descriptor));
            // A field is written if the output wants defaults or the value is non-null. With
            // defaults off, a request holding only lang = "tk" is written as that one element.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.name != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, what.name);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.lang != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, what.lang);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.avatarPhotoId != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 2, Longs.INSTANCE, what.avatarPhotoId);
            }

            serialOutput.endStructure(descriptor);;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array from CharUtils is
            // returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Any object that is not an UpdateMeRequest
            // fails with ClassCastException at the cast.
            serialize(encoder, (UpdateMeRequest) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance rather than creating one per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
