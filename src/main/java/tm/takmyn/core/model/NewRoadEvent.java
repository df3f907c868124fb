/*
 * Holds a road event report made of a kind string, a latitude/longitude pair and an optional
 * comment, and carries its own kotlinx.serialization serializer. The nested $serializer reads the
 * four elements in any order into locals and sets one bit per element read. It then passes that
 * bit mask to the mask-taking constructor, which rejects input that lacks kind, lat or lon.
 * Serializing writes those three elements on every call, and writes the comment only when it is
 * non-null or the output asks for defaults. Companion.serializer() hands out the single
 * $serializer instance.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class NewRoadEvent {

    public final String kind;

    public final double lat;

    public final double lon;

    /** Пояснение (необязательно). */
    public final String comment;

    /** Конструктор десериализации: seen — маска прочитанных полей. */
    public NewRoadEvent(double lat, double lon, int seen, String kind, String comment) {
        // Bits 1, 2 and 4 mark kind, lat and lon, and all three must have been read. A mask of 13
        // (kind, lon, comment) fails here because 13 & 7 is 5. The throw null after the helper
        // call keeps construction from going on even if the helper returns.
        if (7 != (seen & 7)) {
            Coroutines.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.lat = lat;
        this.lon = lon;
        // Bit 8 marks the comment. When it is clear the field is null whatever the argument holds.
        if ((seen & 8) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    /**
     * Direct constructor: stores the values as given, with no mask check and no defaults.
     */
    public NewRoadEvent(double lat, double lon, String kind, String comment) {
        this.kind = kind;
        this.lat = lat;
        this.lon = lon;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewRoadEvent)) return false;
        NewRoadEvent o = (NewRoadEvent) other;
        // Coordinates compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This agrees with the Double.hashCode values used in hashCode.
        return StringUtils.areEqual(kind, o.kind)
                && Double.compare(lat, o.lat) == 0
                && Double.compare(lon, o.lon) == 0
                && StringUtils.areEqual(comment, o.comment);
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced directly, while a null comment contributes 0. The fields are mixed
        // by the usual multiply-by-31 chain in the same order equals checks them.
        int r = kind.hashCode();
        r = 31 * r + Double.hashCode(lat);
        r = 31 * r + Double.hashCode(lon);
        r = 31 * r + (comment == null ? 0 : comment.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        return "NewRoadEvent(kind=" + kind + ", lat=" + lat + ", lon=" + lon + ", comment=" + comment + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than building one per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes indices 0 to 3 used by deserialize and serialize. Only
            // comment is flagged optional (true), which is why the constructor demands bits 1, 2
            // and 4 but not 8.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.NewRoadEvent", INSTANCE, 4);
            d.addElement("kind", false);
            d.addElement("lat", false);
            d.addElement("lon", false);
            d.addElement("comment", true);
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kind = StringSerializer.INSTANCE;
            // comment is wrapped by OfflineFlagKey.nullable because it may be null. The returned
            // array follows the descriptor's index order.
            KSerializer comment = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            return new KSerializer[] { kind, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, comment };
        }

        @Override
        public final NewRoadEvent deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            String kind = null;
            double lat = 0.0;
            double lon = 0.0;
            String comment = null;
            boolean loop = true;
            int bits = 0;
            // The decoder may hand elements back in any order. Each case stores the value and sets
            // its bit, and index -1 ends the loop.
            while (loop) {
                int idx = input.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        loop = false;
                        continue;
                    case 0: {
                        kind = input.decodeStringElement(desc, 0);
                        bits |= 0x1;
                        break;
                    }
                    case 1: {
                        lat = input.decodeDoubleElement(desc, 1);
                        bits |= 0x2;
                        break;
                    }
                    case 2: {
                        lon = input.decodeDoubleElement(desc, 2);
                        bits |= 0x4;
                        break;
                    }
                    case 3: {
                        // The current comment local is passed as the previous value for this
                        // nullable decode.
                        comment = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, comment);
                        bits |= 0x8;
                        break;
                    }
                    default:
                        // Any index outside -1 to 3 is reported through throwUnknownField. The
                        // return null only matters if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
            input.endStructure(desc);
            // For example, input with kind, lat and lon but no comment gives bits 7, which passes
            // the check and leaves comment null.
            return new NewRoadEvent(lat, lon, bits, kind, comment);
        }

        public final void serialize(Encoder encoder, NewRoadEvent value) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput out = SerialOutput.of(encoder.beginStructure(desc));
            String kind = value.kind;
            String comment = value.comment;
            out.encodeStringElement(desc, 0, kind);
            out.encodeDoubleElement(desc, 1, value.lat);
            out.encodeDoubleElement(desc, 2, value.lon);
            // A null comment is omitted unless the format encodes defaults. Decoding that output
            // leaves bit 8 clear and yields null again, so the result equals the original.
            if (out.shouldEncodeDefaults(desc) || comment != null) {
                out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, comment);
            }
            out.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-NewRoadEvent argument fails the cast
            // with ClassCastException.
            serialize(encoder, (NewRoadEvent) value);
        }
    }
}
