/*
 * Holds one immutable record of eleven fields (a client id, optional collection and reference ids,
 * a kind, title and subtitle, latitude and longitude, an optional JSON payload, a deleted flag and
 * an update timestamp) and converts it to and from a structured format through the nested
 * $serializer. Decoding walks the element indices the decoder reports, records each one seen as a
 * bit in a mask, and passes that mask to the mask constructor, which fills defaults for absent
 * optional fields and rejects absent required ones. Encoding always writes the required elements
 * and skips optional ones still at those same defaults unless the encoder asks for defaults. The
 * descriptor's element order fixes every index and mask bit, so the descriptor, childSerializers,
 * deserialize and serialize must change together.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Coroutines;
import unnamed.DecodingErrors;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.Longs;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.Serializable;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.StringBuilderEnds;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

/**
 * All fields are final and public; equals, hashCode and toString each cover all eleven fields in
 * declaration order.
 */
public final class FavoriteDto {

    public static final Companion Companion = new Companion();

    public final String clientId;
    public final Long collectionId;
    public final String kind;
    public final Long refId;
    public final String title;
    public final String subtitle;
    public final double lat;
    public final double lon;
    public final JsonElement payload;
    public final boolean deleted;
    public final String updatedAt;

    /**
     * Called from deserialize with seen holding bit 1 << n for each element n that was read, so
     * clientId is 0x1, collectionId 0x2, kind 0x4 and so on up to updatedAt at 0x400; for example,
     * input carrying only the five required elements gives seen = 1221, and the result has a null
     * collectionId, refId, subtitle and payload, an empty title and deleted false.
     */
    public FavoriteDto(int seen, String clientId, Long collectionId, String kind, Long refId,
            String title, String subtitle, double lat, double lon, JsonElement payload,
            boolean deleted, String updatedAt) {
        // 1221 marks the required fields: clientId, kind, lat, lon and updatedAt.
        if (1221 != (seen & 0x4c5)) {
            Coroutines.throwMissingFields(seen, 1221, $serializer.INSTANCE.getDescriptor());
            // Java's throw null raises a NullPointerException, so an object is never built when
            // the preceding call returns instead of throwing.
            throw null;
        }
        this.clientId = clientId;
        // Each absent optional field takes the default that serialize compares against before
        // skipping it (null ids, subtitle and payload, an empty title, false for deleted), so a
        // default changed here needs the matching check in serialize changed too.
        if ((seen & 2) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
        this.kind = kind;
        if ((seen & 8) == 0) {
            this.refId = null;
        } else {
            this.refId = refId;
        }
        if ((seen & 0x10) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x20) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.lat = lat;
        this.lon = lon;
        if ((seen & 0x100) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
        this.deleted = (seen & 0x200) == 0 ? false : deleted;
        this.updatedAt = updatedAt;
    }

    /**
     * Direct constructor for code building a value itself: it stores every argument as given and
     * applies none of the defaults the mask constructor fills in.
     */
    public FavoriteDto(String clientId, Long collectionId, String kind,
            Long refId, String title, String subtitle, double lat,
            double lon, JsonObject payload, boolean deleted, String updatedAt) {
        this.clientId = clientId;
        this.collectionId = collectionId;
        this.kind = kind;
        this.refId = refId;
        this.title = title;
        this.subtitle = subtitle;
        this.lat = lat;
        this.lon = lon;
        this.payload = payload;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteDto)) return false;
        FavoriteDto that = (FavoriteDto) other;
        if (!StringUtils.areEqual(clientId, that.clientId)) return false;
        if (!StringUtils.areEqual(collectionId, that.collectionId)) return false;
        if (!StringUtils.areEqual(kind, that.kind)) return false;
        if (!StringUtils.areEqual(refId, that.refId)) return false;
        if (!StringUtils.areEqual(title, that.title)) return false;
        if (!StringUtils.areEqual(subtitle, that.subtitle)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashing the coordinates.
        if (Double.compare(lat, that.lat) != 0) return false;
        if (Double.compare(lon, that.lon) != 0) return false;
        if (!StringUtils.areEqual(payload, that.payload)) return false;
        if (deleted != that.deleted) return false;
        if (!StringUtils.areEqual(updatedAt, that.updatedAt)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running total
        // by 31 before each next field and using 0 for null nullable fields; clientId and
        // updatedAt are hashed directly.
        int result = clientId.hashCode() * 31;
        Long collectionId = this.collectionId;
        int withKind = HashUtils.mixString(
                (result + (collectionId == null ? 0 : collectionId.hashCode())) * 31, 31, kind);
        Long refId = this.refId;
        int withTitle = HashUtils.mixString(
                (withKind + (refId == null ? 0 : refId.hashCode())) * 31, 31, title);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int withLat = HashUtils.mixDouble(lat, withSubtitle, 31);
        int withLon = HashUtils.mixDouble(lon, withLat, 31);
        JsonElement payload = this.payload;
        int withDeleted = HashUtils.mixBoolean(
                (withLon + (payload != null ? payload.hashCode() : 0)) * 31, deleted, 31);
        return updatedAt.hashCode() + withDeleted;
    }

    @Override public String toString() {
        // Builds FavoriteDto(clientId=..., ..., updatedAt=...) with the fields in declaration
        // order and a closing parenthesis.
        StringBuilder builder = new StringBuilder("FavoriteDto(clientId=");
        builder.append(clientId);
        builder.append(", collectionId=");
        builder.append(collectionId);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", refId=");
        builder.append(refId);
        builder.append(", title=");
        StringBuilders.appendAll(builder, title, ", subtitle=", subtitle, ", lat=");
        builder.append(lat);
        HashUtils.appendDouble(builder, ", lon=", lon, ", payload=");
        return StringBuilderEnds.finish(builder.append(payload).append(", deleted=")
                .append(deleted).append(", updatedAt="), updatedAt, ")");
    }

    /**
     * Singleton serializer that maps the eleven fields to element indices 0 to 10 and back.
     */
    @Serializable
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The boolean passed to addElement marks an element as optional; the five added with
            // false are exactly the bits in the 1221 mask the mask constructor requires.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
              "tm.takmyn.core.model.FavoriteDto", INSTANCE, 11);
            pluginDescriptor.addElement("clientId", false);
            pluginDescriptor.addElement("collectionId", true);
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("refId", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("lat", false);
            pluginDescriptor.addElement("lon", false);
            pluginDescriptor.addElement("payload", true);
            pluginDescriptor.addElement("deleted", true);
            pluginDescriptor.addElement("updatedAt", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Slot n holds the serializer for element n; the ids, subtitle and payload get nullable
         * wrappers because they may be null, while title is encoded as a plain string.
         */
        @Override public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Longs longSerializer = Longs.INSTANCE;
            KSerializer collectionIdSerializer = Serializers.nullable(longSerializer);
            KSerializer refIdSerializer = Serializers.nullable(longSerializer);
            KSerializer subtitleSerializer = Serializers.nullable(stringSerializer);
            KSerializer payloadSerializer = Serializers.nullable(JsonElementSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[11];
            serializers[0] = stringSerializer;
            serializers[1] = collectionIdSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = refIdSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = subtitleSerializer;
            // Latitude and longitude share the one double serializer at indices 6 and 7.
            serializers[7] = serializers[6] = DoubleSerializer.INSTANCE;
            serializers[8] = payloadSerializer;
            serializers[9] = BooleanSerializer.INSTANCE;
            serializers[10] = stringSerializer;
            return serializers;
        }

        /**
         * Locals start at null, 0.0 or false; those starting values only matter for absent
         * elements, which the mask constructor then replaces or rejects.
         */
        @Override public final FavoriteDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput compositeDecoder = SerialInput.of(decoder.beginStructure(descriptor));
            int seen = 0;
            boolean deleted = false;
            String clientId = null;
            Long collectionId = null;
            String kind = null;
            Long refId = null;
            String title = null;
            String subtitle = null;
            String updatedAt = null;
            double lat = 0.0;
            double lon = 0.0;
            boolean reading = true;
            JsonElement payload = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        clientId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x0001;
                        continue;
                    case 1:
                        // The current value is passed along with the serializer, so a repeated
                        // element is decoded again rather than rejected, and its bit is set either
                        // way.
                        collectionId = (Long) compositeDecoder.decodeNullableSerializableElement(
                          descriptor, 1, Longs.INSTANCE, collectionId);
                        seen |= 0x0002;
                        continue;
                    case 2:
                        kind = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 0x0004;
                        continue;
                    case 3:
                        refId = (Long) compositeDecoder.decodeNullableSerializableElement(
                          descriptor, 3, Longs.INSTANCE, refId);
                        seen |= 0x0008;
                        continue;
                    case 4:
                        title = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 0x0010;
                        continue;
                    case 5:
                        subtitle = (String) compositeDecoder.decodeNullableSerializableElement(
                          descriptor, 5, StringSerializer.INSTANCE, subtitle);
                        seen |= 0x0020;
                        continue;
                    case 6:
                        lat = compositeDecoder.decodeDoubleElement(descriptor, 6);
                        seen |= 0x0040;
                        continue;
                    case 7:
                        lon = compositeDecoder.decodeDoubleElement(descriptor, 7);
                        seen |= 0x0080;
                        continue;
                    case 8:
                        payload = (JsonElement) compositeDecoder.decodeNullableSerializableElement(
                          descriptor, 8, JsonElementSerializer.INSTANCE, payload);
                        seen |= 0x0100;
                        continue;
                    case 9:
                        deleted = compositeDecoder.decodeBooleanElement(descriptor, 9);
                        seen |= 0x0200;
                        continue;
                    case 10:
                        updatedAt = compositeDecoder.decodeStringElement(descriptor, 10);
                        seen |= 0x0400;
                        continue;
                    // Any index outside 0 to 10 is handed to DecodingErrors.throwUnknownField
                    // rather than ignored.
                    default:
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // endStructure runs before construction, so a missing required field is reported only
            // after the whole structure has been read.
            return new FavoriteDto(seen, clientId, collectionId, kind, refId, title, subtitle,
              lat, lon, payload, deleted, updatedAt);
        }

        @Override public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements (clientId, kind, lat, lon, updatedAt) are always written, in index
         * order.
         */
        public final void serialize(Encoder encoder, FavoriteDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput compositeEncoder = SerialOutput.of(encoder.beginStructure(descriptor));
            String clientId = value.clientId;
            boolean deleted = value.deleted;
            JsonElement payload = value.payload;
            String subtitle = value.subtitle;
            String title = value.title;
            Long refId = value.refId;
            Long collectionId = value.collectionId;
            compositeEncoder.encodeStringElement(descriptor, 0, clientId);
            // shouldEncodeElementDefault lets the encoder force defaults out; otherwise an
            // optional element is written only when it differs from its default, for example
            // collectionId is left out while null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || collectionId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Longs.INSTANCE,
                  collectionId);
            }
            compositeEncoder.encodeStringElement(descriptor, 2, value.kind);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || refId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Longs.INSTANCE,
                  refId);
            }
            // The title default is the empty string rather than null, so a title of "" is omitted
            // unless defaults are forced.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor)
                    || !StringUtils.areEqual(title, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || subtitle != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
                  StringSerializer.INSTANCE, subtitle);
            }
            compositeEncoder.encodeDoubleElement(descriptor, 6, value.lat);
            compositeEncoder.encodeDoubleElement(descriptor, 7, value.lon);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || payload != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8,
                  JsonElementSerializer.INSTANCE, payload);
            }
            // Because the default is false, deleted is written only when true or when defaults are
            // forced.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || deleted) {
                compositeEncoder.encodeBooleanElement(descriptor, 9, deleted);
            }
            compositeEncoder.encodeStringElement(descriptor, 10, value.updatedAt);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * The record has no type parameters, so there are no parameter serializers to return.
         */
        @Override public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point: it casts to FavoriteDto, so a value of any other type fails with
         * ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoriteDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
