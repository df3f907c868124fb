/*
 * Photo holds an immutable image record: a numeric id, a url, an optional thumbnail, optional
 * width and height, and optional caption, status, org id and creation timestamp text. The nested
 * $serializer converts it to and from kotlinx.serialization structures. Its deserialize method
 * reads elements in whatever order the decoder yields them and records each one seen in a bit
 * mask. It then passes the mask and the values to the bit-mask constructor, which fills in
 * defaults for the missing ones. Serialize works the other way and skips properties that hold
 * their default unless the format asks for defaults. Equality, hashing and the text form each use
 * all nine fields.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.Hidden;
import unnamed.HashUtils;

public final class Photo {

    /**
     * Stateless instance through which callers reach serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Zero when built through the (url, thumb) constructor, and required in serialized input.
     */
    public final long id;
    /**
     * Defaults to "" rather than null when it is absent from the input.
     */
    public final String url;
    public final String thumb;
    /**
     * Serialized under the element name "w", and height under "h".
     */
    public final Integer width;
    public final Integer height;
    public final String caption;
    public final String status;
    public final Long orgId;
    public final String createdAt;

    // Serialization constructor: each bit of seen0 marks a property that was present in the input.
    public Photo(int seen0, long id, String url, String thumb,
                 Integer width, Integer height, String caption,
                 String status, Long orgId, String createdAt) {
        // Bit 1 (element index 0) is id, the only element the descriptor marks as non-optional. If
        // throwMissingFieldException returns, throw null still raises a NullPointerException, so
        // no Photo is ever built without an id.
        if ((seen0 & 1) == 0) {
            Coroutines.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The bit for element n is 1 << n, so url is 2, thumb 4 and so on up to createdAt at
        // 0x100, and a cleared bit picks the default. Example: seen0 = 5 (id and thumb) leaves url
        // as "" and every later field null.
        if ((seen0 & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen0 & 4) == 0) {
            this.thumb = null;
        } else {
            this.thumb = thumb;
        }
        if ((seen0 & 8) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen0 & 0x10) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen0 & 0x20) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seen0 & 0x40) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 0x80) == 0) {
            this.orgId = null;
        } else {
            this.orgId = orgId;
        }
        if ((seen0 & 0x100) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Builds a photo from only a url and a thumbnail, with id 0 and every other field null.
     */
    public Photo(String url, String thumb) {
        // Dereferences url, so a null url fails here with a NullPointerException instead of being
        // stored.
        url.getClass();
        this.id = 0;
        this.url = url;
        this.thumb = thumb;
        this.width = null;
        this.height = null;
        this.caption = null;
        this.status = null;
        this.orgId = null;
        this.createdAt = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order: id by primitive value and the rest through
        // StringUtils.areEqual. It stops at the first field that differs.
        if (this == obj) return true;
        if (!(obj instanceof Photo)) return false;
        Photo photo = (Photo) obj;
        if (this.id != photo.id) return false;
        if (!StringUtils.areEqual(this.url, photo.url)) return false;
        if (!StringUtils.areEqual(this.thumb, photo.thumb)) return false;
        if (!StringUtils.areEqual(this.width, photo.width)) return false;
        if (!StringUtils.areEqual(this.height, photo.height)) return false;
        if (!StringUtils.areEqual(this.caption, photo.caption)) return false;
        if (!StringUtils.areEqual(this.status, photo.status)) return false;
        if (!StringUtils.areEqual(this.orgId, photo.orgId)) return false;
        if (!StringUtils.areEqual(this.createdAt, photo.createdAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash by mixing id's hash times 31 with url through HashUtils.mixString. Each
        // following nullable field then adds its hash (0 for null) and multiplies by 31, except
        // createdAt, which is added last without a multiply. It covers the same nine fields as
        // equals, so equal photos hash equally.
        int result = HashUtils.mixString(Long.hashCode(this.id) * 31, 31, this.url);
        String thumb = this.thumb;
        result = (result + (thumb == null ? 0 : thumb.hashCode())) * 31;
        Integer width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        String caption = this.caption;
        result = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Long orgId = this.orgId;
        result = (result + (orgId == null ? 0 : orgId.hashCode())) * 31;
        String createdAt = this.createdAt;
        return result + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels follow the serial names, so width and height print as w= and h=.
        StringBuilder builder = ColorUtils.startBuilder("Photo(id=", this.id, ", url=", this.url);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(", w=");
        builder.append(this.width);
        builder.append(", h=");
        builder.append(this.height);
        builder.append(", caption=");
        builder.append(this.caption);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", orgId=");
        builder.append(this.orgId);
        return ColorUtils.finish(builder, ", createdAt=", this.createdAt, ")");
    }

    /**
     * This is the serializer lookup for Photo; it always returns the single $serializer instance.
     */
    // X.serializer(), as the Kotlin callers reach the companion's serializer.
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. The element order in the descriptor fixes the index used in
     * childSerializers, deserialize, serialize and the seen0 bits, so all of these must change
     * together.
     */
    @Hidden
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Nine elements; the boolean passed to each addElement marks it optional, and only id
            // is given false.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.Photo", serializer, 9);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("url", true);
            classDescriptor.addElement("thumb", true);
            classDescriptor.addElement("w", true);
            classDescriptor.addElement("h", true);
            classDescriptor.addElement("caption", true);
            classDescriptor.addElement("status", true);
            classDescriptor.addElement("orgId", true);
            classDescriptor.addElement("createdAt", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor index, in the same order. Every element after url is
            // wrapped as nullable, matching the nullable fields.
            Longs longs = Longs.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = OfflineFlagKey.nullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{longs, stringSerializer, nullableString, OfflineFlagKey.nullable(intSerializer), OfflineFlagKey.nullable(intSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(longs), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final Photo deserialize(Decoder decoder) {
            // A null decoder fails here with a NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            // Locals start at type defaults; each reaches the Photo only if its bit ends up set in
            // i.
            long id = 0;
            String url = null;
            String thumb = null;
            Integer width = null;
            Integer height = null;
            String caption = null;
            String status = null;
            Long orgId = null;
            String createdAt = null;
            boolean reading = true;
            // Collects 1 << index for every element read. It is passed as seen0 so the constructor
            // can tell an absent element from one that was read.
            int i = 0;
            while (reading) {
                // -1 ends the structure. Elements may arrive in any order, and a repeated element
                // overwrites the earlier value while its bit stays set.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        url = input.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous value for each nullable
                        // decode.
                        thumb = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, thumb);
                        i |= 4;
                        break;
                    case 3:
                        width = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, width);
                        i |= 8;
                        break;
                    case 4:
                        height = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, height);
                        i |= 16;
                        break;
                    case 5:
                        caption = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, caption);
                        i |= 32;
                        break;
                    case 6:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
                        i |= 64;
                        break;
                    case 7:
                        orgId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 7, Longs.INSTANCE, orgId);
                        i |= 128;
                        break;
                    case 8:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, createdAt);
                        i |= 256;
                        break;
                    default:
                        // Any index outside 0..8 goes to throwUnknownField; return null only ends
                        // the method if that call returns.
                        AssertionsKt.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input {"id":7,"w":640} gives i = 1 | 8 = 9, so url becomes "" while thumb,
            // height and the rest stay null.
            return new Photo(i, id, url, thumb, width, height, caption, status, orgId, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Photo photo) {
            encoder.getClass();
            photo.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            long id = photo.id;
            String createdAt = photo.createdAt;
            Long orgId = photo.orgId;
            String status = photo.status;
            String caption = photo.caption;
            Integer height = photo.height;
            Integer width = photo.width;
            String thumb = photo.thumb;
            String url = photo.url;
            // id is always written because it is required on input.
            output.encodeLongElement(serialDescriptor, 0, id);
            // url is skipped when it equals the "" default and the format does not request
            // defaults; reading the output back restores "".
            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(url, "")) {
                output.encodeStringElement(serialDescriptor, 1, url);
            }
            // Each nullable field follows the same rule with null as its default. Skipping it
            // loses nothing, because an absent element decodes to null.
            if (output.shouldEncodeDefaults(serialDescriptor) || thumb != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, thumb);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || width != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, width);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || height != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, height);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || caption != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, caption);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || orgId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, Longs.INSTANCE, orgId);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || createdAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, createdAt);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Photo has no type parameters, so this returns the shared empty array.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a Photo fails the cast with a
            // ClassCastException.
            serialize(encoder, (Photo) value);
        }
    }
}
