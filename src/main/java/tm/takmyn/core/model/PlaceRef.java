/*
 * PlaceRef describes a map point: latitude and longitude, which are required, plus an optional
 * title, subtitle, kind, reference id and an isMyLocation flag. Values are created in four ways:
 * directly, through the default-mask constructor that Companion.fromLatLng uses, through copy, or
 * by $serializer. The serializer's deserialize gathers elements into a seen bit mask and passes it
 * to the serialization constructor, which applies defaults. toLatLng converts the coordinates back
 * into a LatLng2. Serialize writes both coordinates unconditionally, and each optional element
 * only when it differs from its default or the format requests defaults. Equality and hashing use
 * all seven fields, with the doubles compared through Double.compare.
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
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.LatLng2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.Hidden;
import unnamed.HashUtils;

public final class PlaceRef {

    /**
     * Stateless holder of the factory methods and serializer().
     */
    public static final Companion Companion = new Companion();
    public final double lat;
    public final double lon;
    public final String title;
    public final String subtitle;
    public final String kind;
    public final Long refId;
    /**
     * Defaults to false when absent from serialized input.
     */
    public final boolean isMyLocation;

    // Serialization constructor: each bit of seen0 marks a property that was present in the input.
    public PlaceRef(int seen0, double lat, double lon, String title,
                    String subtitle, String kind,
                    Long refId, boolean isMyLocation) {
        // Both bit 1 (lat) and bit 2 (lon) must be set. With seen0 = 1, meaning only lat was read,
        // 1 & 3 = 1, so the missing-field path runs and throw null ensures construction never
        // completes.
        if (3 != (seen0 & 3)) {
            Coroutines.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        // The remaining bits follow 1 << index: title 4, subtitle 8, kind 16, refId 32 and
        // isMyLocation 64.
        if ((seen0 & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen0 & 0x10) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen0 & 0x20) == 0) {
            this.refId = null;
        } else {
            this.refId = refId;
        }
        if ((seen0 & 0x40) == 0) {
            this.isMyLocation = false;
        } else {
            this.isMyLocation = isMyLocation;
        }
    }

    /**
     * Stores every value as given; nothing is checked or defaulted.
     */
    public PlaceRef(double lat, double lon, String title, String subtitle, String kind, Long refId, boolean isMyLocation) {
        this.lat = lat;
        this.lon = lon;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.refId = refId;
        this.isMyLocation = isMyLocation;
    }

    // Each set bit of i replaces the matching argument with its default.
    public PlaceRef(double lat, double lon, String title, String subtitle, String kind, Long refId, int i) {
        // Bits 4, 8, 16 and 32 null out title, subtitle, kind and refId. isMyLocation is not a
        // parameter: it becomes true when bit 64 is clear and false when it is set, so i = 64
        // yields false and i = 0 yields true.
        this(lat, lon, (i & 4) != 0 ? null : title, (i & 8) != 0 ? null : subtitle, (i & 16) != 0 ? null : kind, (i & 32) != 0 ? null : refId, (i & 64) == 0);
    }

    // Each set bit of i keeps the current value instead of the given argument.
    public static PlaceRef copy(PlaceRef placeRef, double lat, double lon, String title, String kind, int i) {
        // Only bits 1, 2, 4 and 16 are checked, standing for lat, lon, title and kind. subtitle,
        // refId and isMyLocation are always copied from placeRef. Example: i = 3 keeps both
        // coordinates and takes the given title and kind, even a null kind.
        if ((i & 1) != 0) {
            lat = placeRef.lat;
        }
        double newLat = lat;
        if ((i & 2) != 0) {
            lon = placeRef.lon;
        }
        double newLon = lon;
        if ((i & 4) != 0) {
            title = placeRef.title;
        }
        String newTitle = title;
        String subtitle = placeRef.subtitle;
        if ((i & 16) != 0) {
            kind = placeRef.kind;
        }
        String newKind = kind;
        Long refId = placeRef.refId;
        boolean isMyLocation = placeRef.isMyLocation;
        return new PlaceRef(newLat, newLon, newTitle, subtitle, newKind, refId, isMyLocation);
    }

    public final LatLng2 toLatLng() {
        // Builds a new LatLng2 from lat and lon on each call.
        return new LatLng2(this.lat, this.lon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceRef)) return false;
        PlaceRef placeRef = (PlaceRef) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the Double.hashCode used in hashCode.
        if (Double.compare(this.lat, placeRef.lat) != 0) return false;
        if (Double.compare(this.lon, placeRef.lon) != 0) return false;
        if (!StringUtils.areEqual(this.title, placeRef.title)) return false;
        if (!StringUtils.areEqual(this.subtitle, placeRef.subtitle)) return false;
        if (!StringUtils.areEqual(this.kind, placeRef.kind)) return false;
        if (!StringUtils.areEqual(this.refId, placeRef.refId)) return false;
        if (this.isMyLocation == placeRef.isMyLocation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with lat's hash times 31, mixed with lon through HashUtils.mixDouble. It
        // then folds in title, subtitle, kind and refId as hash-or-0 times 31, and adds
        // isMyLocation's hash last with no multiply.
        int result = HashUtils.mixDouble(this.lon, Double.hashCode(this.lat) * 31, 31);
        String title = this.title;
        int titleHash = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String kind = this.kind;
        int kindHash = (subtitleHash + (kind != null ? kind.hashCode() : 0)) * 31;
        Long refId = this.refId;
        return Boolean.hashCode(this.isMyLocation) + ((kindHash + (refId != null ? refId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaceRef(lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", title=");
        builder.append(this.title);
        // subtitle and kind are appended with their labels through ColorUtils.appendAll.
        ColorUtils.appendAll(builder, ", subtitle=", this.subtitle, ", kind=", this.kind);
        builder.append(", refId=");
        builder.append(this.refId);
        builder.append(", isMyLocation=");
        builder.append(this.isMyLocation);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        // Bit 2 of i replaces the title with its default.
        public static PlaceRef fromLatLng(Companion companion, LatLng2 latLng, String title, int i) {
            // Only bit 2 is checked; any other bits of i are ignored.
            String resolvedTitle = (i & 2) != 0 ? null : title;
            // A null companion or latLng fails here with a NullPointerException.
            companion.getClass();
            latLng.getClass();
            // Passing mask 64 keeps the resolved title. subtitle, kind and refId are null because
            // they are passed explicitly as null. Under the mask constructor, bit 64 also sets
            // isMyLocation to false.
            return new PlaceRef(latLng.latitude, latLng.longitude, resolvedTitle, null, null, null, 64);
        }

        // fromLatLng under the name the link parser calls (DeepLinkParser); the same default bits.
        public static PlaceRef create(Companion companion, LatLng2 latLng, String title, int i) {
            // Takes the same arguments as fromLatLng and returns its result.
            return fromLatLng(companion, latLng, title, i);
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor's index order must match childSerializers, the deserialize cases, serialize
     * and the constructor's seen0 bits.
     */
    @Hidden
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements, of which lat and lon are the only non-optional ones.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PlaceRef", serializer, 7);
            classDescriptor.addElement("lat", false);
            classDescriptor.addElement("lon", false);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("subtitle", true);
            classDescriptor.addElement("kind", true);
            classDescriptor.addElement("refId", true);
            classDescriptor.addElement("isMyLocation", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed by descriptor index: two doubles, four nullable wrappers,
            // then a plain boolean, because isMyLocation is not nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableTitle = OfflineFlagKey.nullable(stringSerializer);
            KSerializer nullableSubtitle = OfflineFlagKey.nullable(stringSerializer);
            KSerializer nullableKind = OfflineFlagKey.nullable(stringSerializer);
            KSerializer nullableRefId = OfflineFlagKey.nullable(Longs.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, nullableTitle, nullableSubtitle, nullableKind, nullableRefId, BooleanSerializer.INSTANCE};
        }

        @Override
        public final PlaceRef deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            boolean isMyLocation = false;
            String title = null;
            Long refId = null;
            String subtitle = null;
            String kind = null;
            // Collects 1 << index for each element read. lat and lon start at 0.0, but the
            // constructor rejects the result unless both bits are set.
            int i = 0;
            double lat = 0.0d;
            double lon = 0.0d;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lat = input.decodeDoubleElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        lon = input.decodeDoubleElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                        i |= 4;
                        break;
                    case 3:
                        subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                        i |= 8;
                        break;
                    case 4:
                        kind = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, kind);
                        i |= 16;
                        break;
                    case 5:
                        refId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 5, Longs.INSTANCE, refId);
                        i |= 32;
                        break;
                    case 6:
                        isMyLocation = input.decodeBooleanElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    default:
                        // Any index above 6 goes to throwUnknownField; return null only ends the
                        // method if that call returns.
                        AssertionsKt.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: {"lat":1.5,"lon":2.5,"isMyLocation":true} gives i = 1 | 2 | 64 = 67, with
            // title, subtitle, kind and refId left null.
            return new PlaceRef(i, lat, lon, title, subtitle, kind, refId, isMyLocation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaceRef placeRef) {
            encoder.getClass();
            placeRef.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            double lat = placeRef.lat;
            boolean isMyLocation = placeRef.isMyLocation;
            Long refId = placeRef.refId;
            String kind = placeRef.kind;
            String subtitle = placeRef.subtitle;
            String title = placeRef.title;
            // Both coordinates are always written because both are required on input.
            output.encodeDoubleElement(serialDescriptor, 0, lat);
            output.encodeDoubleElement(serialDescriptor, 1, placeRef.lon);
            if (output.shouldEncodeDefaults(serialDescriptor) || title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || kind != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, kind);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || refId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, Longs.INSTANCE, refId);
            }
            // false is the default, so a false flag is left out unless defaults are requested, and
            // decoding restores false.
            if (output.shouldEncodeDefaults(serialDescriptor) || isMyLocation) {
                output.encodeBooleanElement(serialDescriptor, 6, isMyLocation);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PlaceRef has no type parameters, so this returns the shared empty array.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a PlaceRef fails the cast with a
            // ClassCastException.
            serialize(encoder, (PlaceRef) value);
        }
    }
}
