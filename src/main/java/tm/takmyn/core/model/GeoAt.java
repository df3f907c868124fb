/*
 * Describes a place at given coordinates, with an optional title, subtitle, building, GeoJSON
 * geometry and a list of orgs, and converts it through the nested $serializer. Both main
 * constructors end by deriving geometryType from geometry with typeOf. That field is never read
 * from or written to the encoded form, and it stays consistent with geometry. Decoding requires
 * lat and lon, fills in null or an empty list for the rest, and ends in the mask constructor. orgs
 * goes through a lazily created serializer at index 6 of $cachedSerializer$delegate, which
 * childSerializers, serialize and deserialize all look up.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.DoubleValueSerializer;
import unnamed.EmptyLists;
import unnamed.HashUtils;
import unnamed.HiddenApi;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.ObjectUtils;
import unnamed.PluginDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerFactory;
import unnamed.SerializerUtils;
import unnamed.StringValueSerializer;

public final class GeoAt {

    public static final Companion Companion = new Companion();
    // Only the orgs entry (index 6) needs a lazily created serializer.
    public static final LazyValue[] $cachedSerializer$delegate;
    public final double lat;
    public final double lon;
    public final String title;
    public final String subtitle;
    public final GeoAtBuilding building;
    public final kotlinx.serialization.json.JsonElement geometry;
    public final List orgs;
    // The GeoJSON type of geometry ("Polygon", "Point", ...), null without one: the pin-point screen
    // (TaskContinuation stage 13) draws the place's shape only when it has a typed geometry.
    public final String geometryType;

    static {
        // Slots follow descriptor indices 0 to 6. The shown code reads only slot 6, and
        // serializers for the other elements come directly from singletons.
        SerializerFactory factory = new SerializerFactory((byte) 7);
        $cachedSerializer$delegate = new LazyValue[]{null, null, null, null, null, null, LazyUtils.lazy(LazyMode.PUBLICATION, factory)};
    }

    /**
     * Takes every encoded field as given. orgs must be non-null, because hashCode calls
     * orgs.hashCode() without a check.
     */
    public GeoAt(double lat, double lon, String title, String subtitle, GeoAtBuilding building, kotlinx.serialization.json.JsonElement geometry, List orgs) {
        this.lat = lat;
        this.lon = lon;
        this.title = title;
        this.subtitle = subtitle;
        this.building = building;
        this.geometry = geometry;
        this.orgs = orgs;
        // geometryType is computed here rather than passed in, so it cannot disagree with
        // geometry.
        this.geometryType = typeOf(geometry);
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public GeoAt(int mask, double lat, double lon, String title, String subtitle, GeoAtBuilding building, kotlinx.serialization.json.JsonElement geometry, List orgs) {
        // 3 covers bits 0 and 1, lat and lon, the two required elements. For input holding only
        // lat, mask & 3 is 1, and the missing-field error is raised.
        if (3 != (mask & 3)) {
            Coroutines.throwMissingField(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        if ((mask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 16) == 0) {
            this.building = null;
        } else {
            this.building = building;
        }
        if ((mask & 32) == 0) {
            this.geometry = null;
        } else {
            this.geometry = geometry;
        }
        if ((mask & 64) == 0) {
            // A missing orgs becomes the shared empty list rather than null, so hashCode's direct
            // orgs.hashCode() call works on decoded values.
            this.orgs = EmptyLists.INSTANCE;
        } else {
            this.orgs = orgs;
        }
        // Reads this.geometry rather than the parameter, so a geometry value passed without its
        // mask bit cannot reach geometryType.
        this.geometryType = typeOf(this.geometry);
    }

    /**
     * Returns the content of a primitive "type" member of a JSON object; for example,
     * {"type":"Polygon","coordinates":[...]} gives "Polygon". A null geometry, a non-object
     * element, an object without "type", or a "type" that is an object or array all give null.
     */
    private static String typeOf(kotlinx.serialization.json.JsonElement geometry) {
        if (!(geometry instanceof kotlinx.serialization.json.JsonObject)) {
            return null;
        }
        Object type = ((kotlinx.serialization.json.JsonObject) geometry).get("type");
        return type instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) type).getContent() : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoAt)) {
            return false;
        }
        GeoAt geoAt = (GeoAt) obj;
        // Double.compare treats two NaN values as equal and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode. geometryType is not compared because
        // it follows from geometry.
        if (Double.compare(this.lat, geoAt.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, geoAt.lon) != 0) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, geoAt.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.subtitle, geoAt.subtitle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.building, geoAt.building)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.geometry, geoAt.geometry)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.orgs, geoAt.orgs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds lat, lon, title, subtitle, building, geometry and orgs in that order with the 31
        // multiplier. Nullable fields count as 0, and orgs is added last without a null check.
        int hashCode = Double.hashCode(this.lat) * 31;
        int combine = HashUtils.addDoubleHash(this.lon, hashCode, 31);
        String str = this.title;
        int i = 0;
        int hashCode2 = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        GeoAtBuilding geoAtBuilding = this.building;
        int hashCode4 = (hashCode3 + (geoAtBuilding == null ? 0 : geoAtBuilding.hashCode())) * 31;
        kotlinx.serialization.json.JsonElement jsonElement = this.geometry;
        if (jsonElement != null) {
            i = jsonElement.hashCode();
        }
        return this.orgs.hashCode() + ((hashCode4 + i) * 31);
    }

    @Override
    public final String toString() {
        // geometryType is left out here, as it is in equals and hashCode, since geometry already
        // carries it.
        StringBuilder sb = new StringBuilder();
        sb.append("GeoAt(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", building=");
        sb.append(this.building);
        sb.append(", geometry=");
        sb.append(this.geometry);
        sb.append(", orgs=");
        sb.append(this.orgs);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @HiddenApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // These seven elements define indices 0 to 6 and the mask bits, and only lat and lon
            // are marked required. geometryType has no element, so it is never encoded.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("tm.takmyn.core.model.GeoAt", INSTANCE, 7);
            pluginDescriptor.addElement("lat", false);
            pluginDescriptor.addElement("lon", false);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("building", true);
            pluginDescriptor.addElement("geometry", true);
            pluginDescriptor.addElement("orgs", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] cachedSerializers = GeoAt.$cachedSerializer$delegate;
            // orgs uses the lazily created serializer from slot 6 without a nullable wrapper,
            // matching its empty-list default.
            return new KSerializer[]{DoubleValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(GeoAtBuilding.$serializer.INSTANCE), SerializerUtils.nullable(JsonElementSerializer.INSTANCE), (KSerializer) cachedSerializers[6].getValue()};
        }

        public final void serialize(Encoder encoder, GeoAt value) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] cachedSerializers = GeoAt.$cachedSerializer$delegate;
            // lat and lon are always written. The nullable fields are written when non-null, and
            // orgs when it differs from the shared empty list, or all of them when the output asks
            // for defaults.
            output.encodeDoubleElement(serialDescriptor, 0, value.lat);
            output.encodeDoubleElement(serialDescriptor, 1, value.lon);
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.building != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, GeoAtBuilding.$serializer.INSTANCE, value.building);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.geometry != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, value.geometry);
            }
            // orgs is compared with the same shared empty list that the mask constructor uses as
            // its default, so a value omitted here decodes back to that list.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !ObjectUtils.areEqual(value.orgs, EmptyLists.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 6, (KSerializer) cachedSerializers[6].getValue(), value.orgs);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final GeoAt deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] cachedSerializers = GeoAt.$cachedSerializer$delegate;
            // lat and lon start at 0.0, but that placeholder never reaches a GeoAt unless both
            // bits are set, because the mask constructor rejects input missing either.
            double lat = 0.0d;
            double lon = 0.0d;
            boolean reading = true;
            GeoAtBuilding building = null;
            List orgs = null;
            kotlinx.serialization.json.JsonElement geometry = null;
            int mask = 0;
            String title = null;
            String subtitle = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Index n sets bit 1<<n. For example, input with lat, lon and geometry gives
                // 1|2|32 = 35, so title, subtitle and building become null and orgs becomes the
                // empty list.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lat = input.decodeDoubleElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        lon = input.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, title);
                        mask |= 4;
                        break;
                    case 3:
                        subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, subtitle);
                        mask |= 8;
                        break;
                    case 4:
                        building = (GeoAtBuilding) input.decodeNullableSerializableElement(serialDescriptor, 4, GeoAtBuilding.$serializer.INSTANCE, building);
                        mask |= 16;
                        break;
                    case 5:
                        geometry = (kotlinx.serialization.json.JsonElement) input.decodeNullableSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, geometry);
                        mask |= 32;
                        break;
                    case 6:
                        orgs = (List) input.decodeSerializableElement(serialDescriptor, 6, (KSerializer) cachedSerializers[6].getValue(), orgs);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 goes to unknownField, and no GeoAt is built.
                        AssertionsKt.unknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            return new GeoAt(mask, lat, lon, title, subtitle, building, geometry, orgs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers. A non-GeoAt argument fails the cast.
            serialize(encoder, (GeoAt) value);
        }
    }

    /**
     * Builds a place with no building, geometry or orgs. Bit 8 of mask drops subtitle, so mask 8
     * gives a null subtitle and mask 0 keeps it, and other bits are ignored. geometryType ends up
     * null because geometry is null.
     */
    public GeoAt(double lat, double lon, int mask, String title, String subtitle) {
        this(lat, lon, title, (mask & 8) != 0 ? null : subtitle, (GeoAtBuilding) null, (kotlinx.serialization.json.JsonElement) null, EmptyLists.INSTANCE);
    }
}
