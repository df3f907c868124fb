/*
 * Describes a city with its map placement values and converts it to and from kotlinx.serialization
 * form. The mask constructor, reached from $serializer.deserialize, requires id, slug, lat and lon
 * and supplies defaults for the rest: name "", bbox null, zoom 12.0 and detail 1. serialize skips
 * each field that equals its default, so a skipped field decodes back unchanged. The bbox list has
 * no fixed serializer instance; it sits in a lazily initialised slot of lazySerializers, which
 * childSerializers, deserialize and serialize all read.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.AssertionsKt;
import unnamed.ByteHolder;
import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.DecodeErrors;
import unnamed.DescriptorBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.GeneratedModelSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import unnamed.StringTypeSerializer;

// Город: центр + bbox + масштаб карты. bbox/zoom могут отсутствовать — тогда берутся
// значения по умолчанию.
public final class City {
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor element (eight). Only slot 5, bbox, is filled, with a lazy value
     * made in LazyMode.PUBLICATION whose getValue() yields the list serializer. The other slots
     * stay null because those elements use fixed serializers.
     */
    public static final LazyValue[] lazySerializers = {null, null, null, null, null, LazyUtils.lazy(LazyMode.PUBLICATION, new ByteHolder((byte) 0)), null, null};
    /**
     * id and slug are indices 0 and 1, bits 1 and 2, and both are required.
     */
    public final int id;
    public final String slug;
    public final String name;
    /**
     * lat and lon are indices 3 and 4, bits 8 and 16, and both are required. Because name (index
     * 2, bit 4) sits between slug and lat, the required mask is 1+2+8+16 = 27.
     */
    public final double lat;
    public final double lon;
    /**
     * Raw list; null when absent (bit 32).
     */
    public final List bbox;
    /**
     * 12.0 when absent (bit 64).
     */
    public final double zoom;
    /**
     * 1 when absent (bit 128).
     */
    public final int detail;

    // mask — биты полей, прочитанных при десериализации; 27 = id, slug, lat, lon обязательны.
    public City(int mask, int id, String slug, String name, double lat, double lon, List bbox, double zoom, int detail) {
        // Example: mask 31 has every required bit and gives bbox null, zoom 12.0 and detail 1.
        // Mask 26 lacks id, and 26 & 27 = 26, so construction stops.
        if ((mask & 27) != 27) {
            Coroutines.missingFields(mask, 27, $serializer.INSTANCE.getDescriptor());
            // If missingFields returns, throw null raises a NullPointerException, so no City is
            // built without its required fields.
            throw null;
        }
        this.id = id;
        this.slug = slug;
        if ((mask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // lat and lon need no fallback because the check above guarantees that bits 8 and 16 are
        // set.
        this.lat = lat;
        this.lon = lon;
        if ((mask & 32) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }
        if ((mask & 64) == 0) {
            this.zoom = 12.0d;
        } else {
            this.zoom = zoom;
        }
        if ((mask & 128) == 0) {
            this.detail = 1;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City city = (City) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN, while 0.0 and -0.0 are
        // unequal.
        return this.id == city.id && AssertionsKt.areEqual(this.slug, city.slug) && AssertionsKt.areEqual(this.name, city.name) && Double.compare(this.lat, city.lat) == 0 && Double.compare(this.lon, city.lon) == 0 && AssertionsKt.areEqual(this.bbox, city.bbox) && Double.compare(this.zoom, city.zoom) == 0 && this.detail == city.detail;
    }

    @Override
    public final int hashCode() {
        // Combines all eight fields in declaration order with multiplier 31, adding 0 for a null
        // bbox. These are the same fields equals compares, so equal cities hash equally.
        int result = HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.id) * 31, 31, this.slug), 31, this.name);
        result = HashUtils.mixDouble(this.lat, result, 31);
        result = HashUtils.mixDouble(this.lon, result, 31);
        List bbox = this.bbox;
        result = (result + (bbox == null ? 0 : bbox.hashCode())) * 31;
        result = HashUtils.mixDouble(this.zoom, result, 31);
        return Integer.hashCode(this.detail) + result;
    }

    @Override
    public final String toString() {
        // Builds a text that lists every field after its label, in declaration order.
        StringBuilder builder = new StringBuilder("City(id=");
        builder.append(this.id);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", lat=");
        builder.append(this.lat);
        HashUtils.appendDouble(builder, ", lon=", this.lon, ", bbox=");
        return builder.append(this.bbox).append(", zoom=").append(this.zoom).append(", detail=").append(this.detail).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Eight elements; the addElement order fixes indices 0–7 and mask bits 1<<index. false
            // marks the four required elements.
            DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.City", $serializer, 8);
            builder.addElement("id", false);
            builder.addElement("slug", false);
            builder.addElement("name", true);
            builder.addElement("lat", false);
            builder.addElement("lon", false);
            builder.addElement("bbox", true);
            builder.addElement("zoom", true);
            builder.addElement("detail", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor. The bbox serializer is fetched from its lazy slot and
            // wrapped as nullable, so creating it is deferred until a serializer is first needed.
            return new KSerializer[]{IntSerializer.INSTANCE, StringTypeSerializer.INSTANCE, StringTypeSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, OfflineFlagKey.nullable((KSerializer) City.lazySerializers[5].getValue()), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final City deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            // Alias for the lazy slots; only index 5 is read.
            LazyValue[] serializers = City.lazySerializers;
            boolean reading = true;
            int mask = 0;
            int id = 0;
            int detail = 0;
            String slug = null;
            String name = null;
            double lat = 0.0d;
            double lon = 0.0d;
            double zoom = 0.0d;
            List bbox = null;
            // Reads elements in any order and sets bit 1<<index for each one. A repeated element
            // overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        slug = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        lat = input.decodeDoubleElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        lon = input.decodeDoubleElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // Decodes bbox with the lazily created serializer, passing the current
                        // list as the previous value.
                        bbox = (List) input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), bbox);
                        mask |= 32;
                        break;
                    case 6:
                        zoom = input.decodeDoubleElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        detail = input.decodeIntElement(descriptor, 7);
                        mask |= 128;
                        break;
                    // Any index outside 0–7 is handed to DecodeErrors.badIndex, and no object is
                    // built.
                    default:
                        DecodeErrors.badIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new City(mask, id, slug, name, lat, lon, bbox, zoom, detail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * id, slug, lat and lon are always written. name is skipped when "", bbox when null, zoom
         * when Double.compare reports 12.0, and detail when 1, unless shouldEncodeElementDefault
         * allows defaults. Example: zoom 12.0 and detail 2 writes detail but not zoom.
         */
        public final void serialize(Encoder encoder, City city) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = City.lazySerializers;
            int id = city.id;
            int detail = city.detail;
            double zoom = city.zoom;
            List bbox = city.bbox;
            String name = city.name;
            output.encodeIntElement(0, id, descriptor);
            output.encodeStringElement(descriptor, 1, city.slug);
            if (output.shouldEncodeElementDefault(descriptor) || !AssertionsKt.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 2, name);
            }
            output.encodeDoubleElement(descriptor, 3, city.lat);
            output.encodeDoubleElement(descriptor, 4, city.lon);
            if (output.shouldEncodeElementDefault(descriptor) || bbox != null) {
                output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), bbox);
            }
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(zoom, 12.0d) != 0) {
                output.encodeDoubleElement(descriptor, 6, zoom);
            }
            if (output.shouldEncodeElementDefault(descriptor) || detail != 1) {
                output.encodeIntElement(7, detail, descriptor);
            }
            output.endStructure(descriptor);
        }

        /**
         * City has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        /**
         * Untyped entry point that casts and delegates; any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (City) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
