/*
 * Holds one organization entry as an immutable value with twenty public final fields, and converts
 * it to and from a kotlinx.serialization structure. Encoding goes through the nested $serializer,
 * which writes each field at a fixed element index and skips fields that still hold their default
 * unless the output asks for defaults. Decoding reads elements in any order, records each seen
 * index as a bit in a mask, and passes that mask to a constructor that fills defaults for unseen
 * fields and rejects input without an id. The descriptor, the child serializer array, the encode
 * and decode switches and the mask bits all share one index layout, so adding or reordering a
 * field means changing every one of them together. equals, hashCode and toString cover all twenty
 * fields, and the getters expose coordinates, kind, icon, id and title through MapItem.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.DataClassUtils;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Longs;
import unnamed.MapItem;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;

/** Short form of an organization, as shown in lists. */
public final class OrgShort implements MapItem {
    /**
     * Holds the serializer accessor; serializer() below delegates to it, and it returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (OrgShort.serializer()).
    public static KSerializer serializer() {
        return Companion.serializer();
    }
    /**
     * Serial element 0. It becomes "org" when absent from decoded input or when built through the
     * defaults-mask constructor, and serialize omits it when it equals "org".
     */
    public final String kind;
    /**
     * Serial element 1 and the only element the descriptor marks required; decoding input without
     * it fails in the seen-mask constructor.
     */
    public final long id;
    /**
     * Serial element 2, written and read under the name "name", not "title"; it decodes to the
     * empty string when absent.
     */
    public final String title;
    public final String rubric;
    public final String rubricSlug;
    public final String icon;
    public final String color;
    public final String address;
    public final String addressExtra;
    /**
     * Nullable elements 9 and 10, null when absent from input; copyWithoutDistance keeps them.
     */
    public final Double lat;
    public final Double lon;
    /**
     * Element 11; copyWithoutDistance sets it to null together with openStatus.
     */
    public final Double distanceM;
    public final Double rating;
    /**
     * Element 13; 0 is both the decoded default and the value serialize omits.
     */
    public final int reviewsCount;
    public final OpenStatus openStatus;
    public final String photo;
    public final String phone;
    /**
     * Elements 17 and 19 hold the two booleans, which default to false and are written only when
     * true unless defaults are requested.
     */
    public final boolean hasPromo;
    /**
     * Element 18, boxed so that null can mark absence; it is serialized with Longs.INSTANCE
     * wrapped as nullable.
     */
    public final Long buildingId;
    public final boolean isVerified;

    /** @return Copy without distance and open status. */
    public static OrgShort copyWithoutDistance(OrgShort source) {
        // Builds a new instance through the full constructor, copying every field except distanceM
        // and openStatus, which become null. Because all fields are final, the source is
        // unchanged, and the other references are copied as they are.
        return new OrgShort(
                source.kind, source.id, source.title,
                source.rubric, source.rubricSlug, source.icon, source.color, source.address, source.addressExtra,
                source.lat, source.lon, null, source.rating, source.reviewsCount, null,
                source.photo, source.phone, source.hasPromo, source.buildingId, source.isVerified);
    }

    /**
     * Identity matches first. Anything that is not an OrgShort, including null, is unequal,
     * because instanceof is false for null.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrgShort)) return false;

        OrgShort that = (OrgShort) other;
        // Compares all twenty fields in declaration order: the primitives id, reviewsCount,
        // hasPromo and isVerified with ==, the rest through StringUtils.areEqual. Keep this list
        // matched with hashCode so that equal objects hash alike.
        return StringUtils.areEqual(kind, that.kind)
                && id == that.id
                && StringUtils.areEqual(title, that.title)
                && StringUtils.areEqual(rubric, that.rubric)
                && StringUtils.areEqual(rubricSlug, that.rubricSlug)
                && StringUtils.areEqual(icon, that.icon)
                && StringUtils.areEqual(color, that.color)
                && StringUtils.areEqual(address, that.address)
                && StringUtils.areEqual(addressExtra, that.addressExtra)
                && StringUtils.areEqual(lat, that.lat)
                && StringUtils.areEqual(lon, that.lon)
                && StringUtils.areEqual(distanceM, that.distanceM)
                && StringUtils.areEqual(rating, that.rating)
                && reviewsCount == that.reviewsCount
                && StringUtils.areEqual(openStatus, that.openStatus)
                && StringUtils.areEqual(photo, that.photo)
                && StringUtils.areEqual(phone, that.phone)
                && hasPromo == that.hasPromo
                && StringUtils.areEqual(buildingId, that.buildingId)
                && isVerified == that.isVerified;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from kind, id and title. kind is dereferenced directly, so this line
        // needs a non-null kind, unlike the null-checked fields below.
        int result = HashUtils.hashString(HashUtils.hashLong(kind.hashCode() * 31, 31, id), 31, title);
        // Each step adds the field's hash, or 0 for null, and then multiplies by 31, so field
        // order changes the result. For example, a null rubric adds 0 and only scales the running
        // value.
        result = (result + (rubric == null ? 0 : rubric.hashCode())) * 31;
        result = (result + (rubricSlug == null ? 0 : rubricSlug.hashCode())) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (addressExtra == null ? 0 : addressExtra.hashCode())) * 31;
        result = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        result = (result + (lon == null ? 0 : lon.hashCode())) * 31;
        result = (result + (distanceM == null ? 0 : distanceM.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        // reviewsCount is a primitive int, so it is folded through DataClassUtils.hashInt instead
        // of the null-check pattern used for boxed fields.
        result = DataClassUtils.hashInt(reviewsCount, result, 31);
        result = (result + (openStatus == null ? 0 : openStatus.hashCode())) * 31;
        result = (result + (photo == null ? 0 : photo.hashCode())) * 31;
        // phone is folded the usual way, then hasPromo is mixed in by HashUtils.hashBoolean in the
        // same expression.
        result = HashUtils.hashBoolean((result + (phone == null ? 0 : phone.hashCode())) * 31, hasPromo, 31);
        result = (result + (buildingId == null ? 0 : buildingId.hashCode())) * 31;
        // isVerified is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(isVerified) + result;
    }

    @Override public String toString() {
        // Prints every field in declaration order as name=value pairs. StringBuilder.append writes
        // null fields as "null".
        final StringBuilder sb = new StringBuilder("OrgShort(");
        sb.append("kind=").append(kind);
        sb.append(", id=").append(id);
        // title is labelled "name", matching its serial element name, so log output and encoded
        // data use the same key.
        DataClassUtils.appendPairs(sb, ", name=", title, ", rubric=", rubric);
        DataClassUtils.appendPairs(sb, ", rubricSlug=", rubricSlug, ", icon=", icon);
        DataClassUtils.appendPairs(sb, ", color=", color, ", address=", address);
        sb.append(", addressExtra=").append(addressExtra);
        sb.append(", lat=").append(lat);
        sb.append(", lon=").append(lon);
        sb.append(", distanceM=").append(distanceM);
        sb.append(", rating=").append(rating);
        sb.append(", reviewsCount=").append(reviewsCount);
        sb.append(", openStatus=").append(openStatus);
        sb.append(", photo=").append(photo);
        sb.append(", phone=").append(phone);
        sb.append(", hasPromo=").append(hasPromo);
        sb.append(", buildingId=").append(buildingId);
        sb.append(", isVerified=").append(isVerified);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Drives kotlinx.serialization for OrgShort through one shared INSTANCE. Its descriptor is
     * built once, in the static initializer at the end of this class.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Describes twenty elements. Their index order, kind at 0 through isVerified at 19, is the
         * contract shared by childSerializers, serialize, deserialize and the seen-mask bits.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() { }

        @Override public SerialDescriptor getDescriptor() {return descriptor;}
        /**
         * Returns one serializer per element in descriptor index order. Each field that can be
         * null in the class is wrapped by OfflineFlagKey.nullable, while kind, id, title,
         * reviewsCount, hasPromo and isVerified use plain serializers.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    Longs.INSTANCE,
                    StringSerializer.INSTANCE,
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    OfflineFlagKey.nullable(OpenStatus.$serializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    OfflineFlagKey.nullable(Longs.INSTANCE),
                    BooleanSerializer.INSTANCE,
            };
        }

        public void serialize(Encoder encoder, OrgShort value) {
            // Opens the structure with the shared descriptor. Every element write below passes
            // that descriptor with its fixed index, and endStructure closes the structure after
            // the last write.
            SerialOutput out = SerialOutput.of(encoder.beginStructure(descriptor));
            // Each optional element is written only when the output asks for defaults or when the
            // value differs from its default: "org" for kind, "" for title, null for nullable
            // fields, 0 for reviewsCount and false for the booleans. For example, an organization
            // with kind "org", no rating and zero reviews writes none of those three by default,
            // and the decoder restores them.
            if (out.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.kind, "org"))
                out.encodeStringElement(descriptor, 0, value.kind);
            // id has no default and is written unconditionally, matching its required flag in the
            // descriptor.
            out.encodeLongElement(descriptor, 1, value.id);
            if (out.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.title, ""))
                out.encodeStringElement(descriptor, 2, value.title);
            if (out.shouldEncodeDefaults(descriptor) || value.rubric != null)
                out.encodeNullableElement(descriptor, 3, StringSerializer.INSTANCE, value.rubric);
            if (out.shouldEncodeDefaults(descriptor) || value.rubricSlug != null)
                out.encodeNullableElement(descriptor, 4, StringSerializer.INSTANCE, value.rubricSlug);
            if (out.shouldEncodeDefaults(descriptor) || value.icon != null)
                out.encodeNullableElement(descriptor, 5, StringSerializer.INSTANCE, value.icon);
            if (out.shouldEncodeDefaults(descriptor) || value.color != null)
                out.encodeNullableElement(descriptor, 6, StringSerializer.INSTANCE, value.color);
            if (out.shouldEncodeDefaults(descriptor) || value.address != null)
                out.encodeNullableElement(descriptor, 7, StringSerializer.INSTANCE, value.address);
            if (out.shouldEncodeDefaults(descriptor) || value.addressExtra != null)
                out.encodeNullableElement(descriptor, 8, StringSerializer.INSTANCE, value.addressExtra);
            if (out.shouldEncodeDefaults(descriptor) || value.lat != null)
                out.encodeNullableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.lat);
            if (out.shouldEncodeDefaults(descriptor) || value.lon != null)
                out.encodeNullableElement(descriptor, 10, DoubleSerializer.INSTANCE, value.lon);
            if (out.shouldEncodeDefaults(descriptor) || value.distanceM != null)
                out.encodeNullableElement(descriptor, 11, DoubleSerializer.INSTANCE, value.distanceM);
            if (out.shouldEncodeDefaults(descriptor) || value.rating != null)
                out.encodeNullableElement(descriptor, 12, DoubleSerializer.INSTANCE, value.rating);
            if (out.shouldEncodeDefaults(descriptor) || value.reviewsCount != 0)
                out.encodeIntElement(13, value.reviewsCount, descriptor);
            if (out.shouldEncodeDefaults(descriptor) || value.openStatus != null)
                out.encodeNullableElement(descriptor, 14, OpenStatus.$serializer.INSTANCE, value.openStatus);
            if (out.shouldEncodeDefaults(descriptor) || value.photo != null)
                out.encodeNullableElement(descriptor, 15, StringSerializer.INSTANCE, value.photo);
            if (out.shouldEncodeDefaults(descriptor) || value.phone != null)
                out.encodeNullableElement(descriptor, 16, StringSerializer.INSTANCE, value.phone);
            // A false boolean is skipped, because false is what decoding fills in when the element
            // is missing.
            if (out.shouldEncodeDefaults(descriptor) || value.hasPromo)
                out.encodeBooleanElement(descriptor, 17, value.hasPromo);
            if (out.shouldEncodeDefaults(descriptor) || value.buildingId != null)
                out.encodeNullableElement(descriptor, 18, Longs.INSTANCE, value.buildingId);
            if (out.shouldEncodeDefaults(descriptor) || value.isVerified)
                out.encodeBooleanElement(descriptor, 19, value.isVerified);
            out.endStructure(descriptor);
        }

        @Override public OrgShort deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Locals start at null, 0 or false. For absent elements these starting values never
            // reach the object, because the seen-mask constructor replaces any field whose bit is
            // unset with its declared default.
            SerialInput inp = SerialInput.of(decoder.beginStructure(desc));
            String kind = null;
            // Collects bit 1 << index for each element read. For example, input holding only id
            // and name yields 0b10 | 0b100 = 6.
            int bitMask$0 = 0;
            long id = 0L;
            String title = null;
            String rubric = null;
            String rubricSlug = null;
            String icon = null;
            String color = null;
            String address = null;
            String addressExtra = null;
            Double lat = null;
            Double lon = null;
            Double distanceM = null;
            Double rating = null;
            int reviewsCount = 0;
            OpenStatus openStatus = null;
            String photo = null;
            String phone = null;
            boolean hasPromo = false;
            Long buildingId = null;
            boolean isVerified = false;

            boolean cont = true;
            int index;
            // Reads elements in whatever order the input supplies until decodeElementIndex returns
            // -1. A repeated element overwrites the earlier value and sets the same bit again.
            while (cont) {
                switch (index = inp.decodeElementIndex(desc)) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        cont = false;
                        continue;
                    case 0:
                        kind = inp.decodeStringElement(descriptor, 0);
                        bitMask$0 |= 0b1;
                        continue;
                    case 1:
                        id = inp.decodeLongElement(descriptor, 1);
                        bitMask$0 |= 0b10;
                        continue;
                    case 2:
                        title = inp.decodeStringElement(descriptor, 2);
                        bitMask$0 |= 0b100;
                        continue;
                    case 3:
                        // Nullable elements pass the value decoded so far as the previous-value
                        // argument, so a repeated key is decoded with the earlier value in hand.
                        rubric = (String) inp.decodeNullableElement(descriptor, 3, StringSerializer.INSTANCE, rubric);
                        bitMask$0 |= 0b1000;
                        continue;
                    case 4:
                        rubricSlug = (String) inp.decodeNullableElement(descriptor, 4, StringSerializer.INSTANCE, rubricSlug);
                        bitMask$0 |= 0b10000;
                        continue;
                    case 5:
                        icon = (String) inp.decodeNullableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
                        bitMask$0 |= 0b100000;
                        continue;
                    case 6:
                        color = (String) inp.decodeNullableElement(descriptor, 6, StringSerializer.INSTANCE, color);
                        bitMask$0 |= 0b1000000;
                        continue;
                    case 7:
                        address = (String) inp.decodeNullableElement(descriptor, 7, StringSerializer.INSTANCE, address);
                        bitMask$0 |= 0b10000000;
                        continue;
                    case 8:
                        addressExtra = (String) inp.decodeNullableElement(descriptor, 8, StringSerializer.INSTANCE, addressExtra);
                        bitMask$0 |= 0b100000000;
                        continue;
                    case 9:
                        lat = (Double) inp.decodeNullableElement(descriptor, 9, DoubleSerializer.INSTANCE, lat);
                        bitMask$0 |= 0b1000000000;
                        continue;
                    case 10:
                        lon = (Double) inp.decodeNullableElement(descriptor, 10, DoubleSerializer.INSTANCE, lon);
                        bitMask$0 |= 0b10000000000;
                        continue;
                    case 11:
                        distanceM = (Double) inp.decodeNullableElement(descriptor, 11, DoubleSerializer.INSTANCE, distanceM);
                        bitMask$0 |= 0b100000000000;
                        continue;
                    case 12:
                        rating = (Double) inp.decodeNullableElement(descriptor, 12, DoubleSerializer.INSTANCE, rating);
                        bitMask$0 |= 0b1000000000000;
                        continue;
                    case 13:
                        reviewsCount = inp.decodeIntElement(descriptor, 13);
                        bitMask$0 |= 0b10000000000000;
                        continue;
                    case 14:
                        openStatus = (OpenStatus) inp.decodeNullableElement(descriptor, 14, OpenStatus.$serializer.INSTANCE, openStatus);
                        bitMask$0 |= 0b100000000000000;
                        continue;
                    case 15:
                        photo = (String) inp.decodeNullableElement(descriptor, 15, StringSerializer.INSTANCE, photo);
                        bitMask$0 |= 0b1000000000000000;
                        continue;
                    case 16:
                        phone = (String) inp.decodeNullableElement(descriptor, 16, StringSerializer.INSTANCE, phone);
                        bitMask$0 |= 0b10000000000000000;
                        continue;
                    case 17:
                        hasPromo = inp.decodeBooleanElement(descriptor, 17);
                        bitMask$0 |= 0b100000000000000000;
                        continue;
                    case 18:
                        buildingId = (Long) inp.decodeNullableElement(descriptor, 18, Longs.INSTANCE, buildingId);
                        bitMask$0 |= 0b1000000000000000000;
                        continue;
                    case 19:
                        isVerified = inp.decodeBooleanElement(descriptor, 19);
                        bitMask$0 |= 0b10000000000000000000;
                        continue;
                    default:
                        // An index outside 0..19 is reported through AssertionsKt.unexpectedIndex,
                        // and the return after it ends decoding without building an object.
                        AssertionsKt.unexpectedIndex(index);
                        return null;
                }
            }

            // The structure is closed before construction, so a missing id is reported only after
            // all elements have been consumed.
            inp.endStructure(desc);
            // The seen-mask constructor turns bitMask$0 into defaults. With mask 6, kind becomes
            // "org", id and title take the decoded values, and every other field gets its default.
            return new OrgShort(bitMask$0, kind, id, title, rubric, rubricSlug, icon, color, address, addressExtra, lat, lon, distanceM, rating, reviewsCount, openStatus, photo, phone, hasPromo, buildingId, isVerified);
        }

        /**
         * OrgShort has no type parameters, so the shared empty array is returned.
         */
        @Override public KSerializer[] typeParametersSerializers() { return CharUtils.EMPTY_SERIALIZERS; }

        /**
         * Untyped entry point required by KSerializer. A value that is not an OrgShort fails the
         * cast with ClassCastException before anything is encoded.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrgShort) value);
        }

        static {
            // Builds the descriptor once, under the class's serial name, with room for twenty
            // elements. The addElement calls must run in index order, because each call's position
            // becomes the element index.
            PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OrgShort", INSTANCE,20);
            // The second argument marks an element optional. Only id is required, which is why
            // serialize always writes it and the seen-mask constructor checks its bit.
            k.addElement("kind", true);
            k.addElement("id", false);
            // Element 2 is named "name" although the field is title; renaming it here changes the
            // key expected in encoded data.
            k.addElement("name", true);
            k.addElement("rubric", true);
            k.addElement("rubricSlug", true);
            k.addElement("icon", true);
            k.addElement("color", true);
            k.addElement("address", true);
            k.addElement("addressExtra", true);
            k.addElement("lat", true);
            k.addElement("lon", true);
            k.addElement("distanceM", true);
            k.addElement("rating", true);
            k.addElement("reviewsCount", true);
            k.addElement("openStatus", true);
            k.addElement("photo", true);
            k.addElement("phone", true);
            k.addElement("hasPromo", true);
            k.addElement("buildingId", true);
            k.addElement("isVerified", true);
            descriptor = k;
        }
    }

    /**
     * The MapItem accessors return the fields as stored, including null coordinates and the
     * default kind "org".
     */
    @Override public Double getLat() {return lat;}
    @Override public Double getLon() {return lon;}
    @Override public String getKind() {return kind;}
    @Override public String getIcon() {return icon;}
    @Override public long getId() {return id;}
    @Override public String getTitle() {return title;}

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance, so every call yields the same object.
         */
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }

    // Bits of seen0 mark which properties were present in the decoded input.
    public OrgShort(int seen0, String kind, long id, String title, String rubric, String rubricSlug, String icon, String color, String address, String addressExtra, Double lat, Double lon, Double distanceM, Double rating, int reviewsCount, OpenStatus openStatus, String photo, String phone, boolean hasPromo, Long buildingId, boolean isVerified) {
        // Bit value 2 is element 1, id. If it is unset, the input lacked the required field, and
        // SerializationErrors.missingFields is called with the mask and the descriptor. The throw
        // null after it keeps this branch from falling through, raising a NullPointerException if
        // that call returns.
        if (2 != (2 & seen0)) {
            SerializationErrors.missingFields(seen0, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An unset bit 0 gives kind the default "org", and an unset bit 2 below gives title "",
        // whatever values the caller passed.
        this.kind = (seen0 & 0b1) == 0 ? "org" : kind;
        // id is copied unconditionally, because the check above already guarantees that bit 1 is
        // set.
        this.id = id;
        this.title = (seen0 & 0b100) == 0 ? "" : title;
        // From here on, each bit n from 3 to 19 matches field n of the descriptor. An unset bit
        // means null for object fields, 0 for reviewsCount and false for the booleans. For
        // example, seen0 = 0b110 leaves rubric through isVerified at those defaults regardless of
        // the arguments.
        if ((seen0 & 0b1000) == 0) {
            this.rubric = null;
        } else {
            this.rubric = rubric;
        }

        if ((seen0 & 0b10000) == 0) {
            this.rubricSlug = null;
        } else {
            this.rubricSlug = rubricSlug;
        }

        if ((seen0 & 0b100000) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }

        if ((seen0 & 0b1000000) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }

        if ((seen0 & 0b10000000) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }

        if ((seen0 & 0b100000000) == 0) {
            this.addressExtra = null;
        } else {
            this.addressExtra = addressExtra;
        }

        if ((seen0 & 0b1000000000) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }

        if ((seen0 & 0b10000000000) == 0) {
            this.lon = null;
        } else {
            this.lon = lon;
        }

        if ((seen0 & 0b100000000000) == 0) {
            this.distanceM = null;
        } else {
            this.distanceM = distanceM;
        }

        if ((seen0 & 0b1000000000000) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }

        if ((seen0 & 0b10000000000000) == 0) {
            this.reviewsCount = 0;
        } else {
            this.reviewsCount = reviewsCount;
        }

        if ((seen0 & 0b100000000000000) == 0) {
            this.openStatus = null;
        } else {
            this.openStatus = openStatus;
        }

        if ((seen0 & 0b1000000000000000) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }

        if ((seen0 & 0b10000000000000000) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }

        if ((seen0 & 0b100000000000000000) == 0) {
            this.hasPromo = false;
        } else {
            this.hasPromo = hasPromo;
        }

        if ((seen0 & 0b1000000000000000000) == 0) {
            this.buildingId = null;
        } else {
            this.buildingId = buildingId;
        }

        if ((seen0 & 0b10000000000000000000) == 0) {
            this.isVerified = false;
        } else {
            this.isVerified = isVerified;
        }

    }

    public OrgShort(String kind, long id, String title, String rubric, String rubricSlug, String icon, String color, String address, String addressExtra, Double lat, Double lon, Double distanceM, Double rating, int reviewsCount, OpenStatus openStatus, String photo, String phone, boolean hasPromo, Long buildingId, boolean isVerified) {
        // Assigns every argument as given, with no defaults or presence checks, so nulls passed
        // here reach the fields directly. copyWithoutDistance and the defaults-mask constructor
        // both build through this one.
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.rubric = rubric;
        this.rubricSlug = rubricSlug;
        this.icon = icon;
        this.color = color;
        this.address = address;
        this.addressExtra = addressExtra;
        this.lat = lat;
        this.lon = lon;
        this.distanceM = distanceM;
        this.rating = rating;
        this.reviewsCount = reviewsCount;
        this.openStatus = openStatus;
        this.photo = photo;
        this.phone = phone;
        this.hasPromo = hasPromo;
        this.buildingId = buildingId;
        this.isVerified = isVerified;
    }

    // Set bits of defaultsMask replace the matching arguments with their default values.
    public OrgShort(long id, String title, String rubric, String rubricSlug, String icon, String color, String address, String addressExtra, Double lat, Double lon, Double distanceM, Double rating, int reviewsCount, OpenStatus openStatus, String photo, String phone, boolean hasPromo, Long buildingId, boolean isVerified, int defaultsMask) {
        // Here kind is always "org", and id, title, lat, lon and buildingId are always passed
        // through as given. For each other field, a set bit 1 << n, where n is the field's element
        // index, substitutes its default. For example, defaultsMask 0x2008 sets bits 3 and 13, so
        // rubric becomes null and reviewsCount becomes 0.
        this("org", id, title, (defaultsMask & 8) != 0 ? null : rubric, (defaultsMask & 0x10) != 0 ? null : rubricSlug,
                (defaultsMask & 0x20) != 0 ? null : icon, (defaultsMask & 0x40) != 0 ? null : color,
                (defaultsMask & 0x80) != 0 ? null : address, (defaultsMask & 0x100) != 0 ? null : addressExtra, lat, lon,
                (defaultsMask & 0x800) != 0 ? null : distanceM, (defaultsMask & 0x1000) != 0 ? null : rating,
                (defaultsMask & 0x2000) != 0 ? 0 : reviewsCount, (defaultsMask & 0x4000) != 0 ? null : openStatus,
                (0x8000 & defaultsMask) != 0 ? null : photo, (0x10000 & defaultsMask) != 0 ? null : phone,
                (0x20000 & defaultsMask) != 0 ? false : hasPromo, buildingId,
                (defaultsMask & 0x80000) != 0 ? false : isVerified);
    }
}
