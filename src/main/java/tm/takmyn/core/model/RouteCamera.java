/*
 * Describes one camera along a route and converts it to and from kotlinx.serialization formats.
 * The camera has a position index, coordinates, a kind, an optional speed limit, a direction and
 * an id. deserialize reads elements in any order into locals, records each one in a bit mask and
 * passes both to the mask-taking constructor. That constructor rejects input lacking lat or lon
 * and fills defaults for the rest. serialize mirrors those defaults: it always writes lat and lon
 * and skips any other element still at its default unless the output asks for defaults.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractEncoder;
import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.Decoder2;
import unnamed.DoubleFieldSerializer;
import unnamed.Encoder2;
import unnamed.Equality;
import unnamed.GeneratedClassDescriptor;
import unnamed.GeneratedClassSerializer;
import unnamed.Hashing;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Longs;
import unnamed.Objects2;
import unnamed.SerializerMarker;
import unnamed.StringFieldSerializer;

public final class RouteCamera {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 0 when absent; as element 0 it uses bit 1 of the seen mask.
     */
    public final int index;
    public final double lat;
    public final double lon;
    /**
     * Defaults to "speed" when absent, and serialize omits "speed" unless defaults are encoded.
     */
    public final String kind;
    /**
     * maxspeed, direction and id are nullable boxes that default to null and are written only when
     * set.
     */
    public final Integer maxspeed;
    public final Double direction;
    public final Long id;

    // Used by the serializer: bit n of seen is set when element n was decoded; lat and lon are required.
    public
    RouteCamera(int seen, int index, double lat, double lon, String kind, Integer maxspeed, Double direction, Long id) {
        // Mask 6 covers bits 2 and 4, which stand for lat and lon, and both must be set. Example:
        // seen = 6 builds a camera with index 0, kind "speed" and null maxspeed, direction and id.
        // With seen = 3 (index and lat only), 3 & 6 gives 2, not 6, so the missing fields are
        // reported and throw null ends the branch.
        if (6 != (seen & 6)) {
            Equality.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        // lat and lon are assigned without a mask check because the guard above has already proved
        // both bits are set.
        this.lat = lat;
        this.lon = lon;
        if ((seen & 8) == 0) {
            this.kind = "speed";
        } else {
            this.kind = kind;
        }
        if ((seen & 16) == 0) {
            this.maxspeed = null;
        } else {
            this.maxspeed = maxspeed;
        }
        if ((seen & 32) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
        if ((seen & 64) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteCamera)) {
            return false;
        }
        RouteCamera camera = (RouteCamera) other;
        // Compares fields in declaration order. lat and lon use Double.compare, so NaN equals NaN
        // and 0.0 differs from -0.0, and the boxed nullable fields go through Objects2.areEqual.
        if (this.index != camera.index) {
            return false;
        }
        if (Double.compare(this.lat, camera.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, camera.lon) != 0) {
            return false;
        }
        if (!Objects2.areEqual(this.kind, camera.kind)) {
            return false;
        }
        if (!Objects2.areEqual(this.maxspeed, camera.maxspeed)) {
            return false;
        }
        if (!Objects2.areEqual(this.direction, camera.direction)) {
            return false;
        }
        return Objects2.areEqual(this.id, camera.id);
    }

    @Override
    public final int hashCode() {
        // Starts from index * 31 and mixes lat, lon and kind through Hashing helpers with
        // multiplier 31. maxspeed, direction and id each add 0 when null, and id is added last
        // without a further multiply.
        int hash = Integer.hashCode(this.index) * 31;
        int afterLat = Hashing.mixDouble(this.lat, hash, 31);
        int afterKind = Hashing.mixString(Hashing.mixDouble(this.lon, afterLat, 31), 31, this.kind);
        int idHash = 0;
        Integer maxspeed = this.maxspeed;
        int afterMaxspeed = (afterKind + (maxspeed == null ? 0 : maxspeed.hashCode())) * 31;
        Double direction = this.direction;
        int afterDirection = (afterMaxspeed + (direction == null ? 0 : direction.hashCode())) * 31;
        Long id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return afterDirection + idHash;
    }

    @Override
    public final String toString() {
        int index = this.index;
        double lat = this.lat;
        double lon = this.lon;
        String kind = this.kind;
        Integer maxspeed = this.maxspeed;
        Double direction = this.direction;
        Long id = this.id;
        // Lists the fields in declaration order; a null maxspeed, direction or id prints as null.
        StringBuilder sb = new StringBuilder("RouteCamera(index=");
        sb.append(index);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", maxspeed=");
        sb.append(maxspeed);
        sb.append(", direction=");
        sb.append(direction);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer; the mask-taking constructor uses its descriptor when reporting a
     * missing lat or lon.
     */
    @SerializerMarker
    public static final
    class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Seven elements; their order gives the element indices and the mask bits, and the
            // false flags make lat and lon the only required ones.
            GeneratedClassDescriptor generated = new GeneratedClassDescriptor("tm.takmyn.core.model.RouteCamera", $serializer, 7);
            generated.addElement("index", true);
            generated.addElement("lat", false);
            generated.addElement("lon", false);
            generated.addElement("kind", true);
            generated.addElement("maxspeed", true);
            generated.addElement("direction", true);
            generated.addElement("id", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            DoubleFieldSerializer doubleSerializer = DoubleFieldSerializer.INSTANCE;
            // Order matches the descriptor; the nullable Integer, Double and Long fields use
            // nullable wrappers of the int, double and long serializers.
            return new KSerializer[]{intSerializer, doubleSerializer, doubleSerializer, StringFieldSerializer.INSTANCE, AbstractEncoder.nullable(intSerializer), AbstractEncoder.nullable(doubleSerializer), AbstractEncoder.nullable(Longs.SERIALIZER)};
        }

        @Override
        public final RouteCamera deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor));
            // Placeholder locals are kept only if their element arrives; absent ones are replaced
            // by the constructor's defaults, so a missing kind becomes "speed" rather than null.
            String kind = null;
            Long id = null;
            Double direction = null;
            Integer maxspeed = null;
            double lat = 0.0;
            double lon = 0.0;
            int index = 0;
            int seen = 0;
            boolean running = true;
            while (running) {
                // -1 means no elements remain and ends the loop; any index outside 0 to 6 falls to
                // the default branch.
                int element = input.decodeElementIndex(descriptor);
                switch (element) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        index = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        lat = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lon = input.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        kind = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        maxspeed = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxspeed);
                        seen |= 16;
                        break;
                    case 5:
                        direction = (Double) input.decodeNullableSerializableElement(descriptor, 5, DoubleFieldSerializer.INSTANCE, direction);
                        seen |= 32;
                        break;
                    case 6:
                        id = (Long) input.decodeNullableSerializableElement(descriptor, 6, Longs.SERIALIZER, id);
                        seen |= 64;
                        break;
                    default:
                        // An unrecognised index is reported through Assertions.throwUnknownField,
                        // and the return null ends the method if that call returns.
                        Assertions.throwUnknownField(element);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, checks that lat and lon arrived, after endStructure
            // has consumed the structure.
            return new RouteCamera(seen, index, lat, lon, kind, maxspeed, direction, id);
        }

        public final void serialize(Encoder encoder, RouteCamera camera) {
            SerialDescriptor descriptor = $serializer.descriptor;
            Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor));
            // This Encoder2 call takes the element index first and the descriptor last, unlike the
            // other encode calls here; index is skipped when it is 0.
            if (output.shouldEncodeElementDefault(descriptor) || camera.index != 0) {
                output.encodeIntElement(0, camera.index, descriptor);
            }
            // lat and lon are required, so they are written unconditionally. Example: a camera
            // with index 0, kind "speed" and maxspeed 60 writes lat, lon and maxspeed only, and
            // decoding restores index 0 and "speed".
            output.encodeDoubleElement(descriptor, 1, camera.lat);
            output.encodeDoubleElement(descriptor, 2, camera.lon);
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(camera.kind, "speed")) {
                output.encodeStringElement(descriptor, 3, camera.kind);
            }
            if (output.shouldEncodeElementDefault(descriptor) || camera.maxspeed != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, camera.maxspeed);
            }
            if (output.shouldEncodeElementDefault(descriptor) || camera.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 5, DoubleFieldSerializer.INSTANCE, camera.direction);
            }
            if (output.shouldEncodeElementDefault(descriptor) || camera.id != null) {
                output.encodeNullableSerializableElement(descriptor, 6, Longs.SERIALIZER, camera.id);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped serializer interface to the typed overload; an argument that is
            // not a RouteCamera fails the cast with ClassCastException.
            serialize(encoder, (RouteCamera) obj);
        }
    }

    public static final
    class Companion {
        /**
         * Returns the shared serializer INSTANCE for callers that need RouteCamera's serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
