/*
 * Models one route point: required lat and lon, plus an optional boxed heading and a name, with a
 * serializer under the element names lat, lon, heading and name. Deserialize records each element
 * it reads as a bit in seen and hands the mask to a constructor that throws when lat or lon is
 * missing and sets absent optional fields to null. Serialize always writes lat and lon, and writes
 * heading and name only when they are non-null or the output asks for defaults. Two more
 * constructors build instances directly, and one of them nulls out the fields flagged in a
 * defaults mask.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DeprecatedHidden;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.MissingFields;
import unnamed.NullableSerializers;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

public final class RoutePointRequest {
    public static final Companion Companion = new Companion();
    public final double lat;
    public final double lon;
    /**
     * Boxed so that null can stand for no heading.
     */
    public final Double heading;
    public final String name;

    // Bits of seen mark the fields that were read; lat and lon are required.
    public RoutePointRequest(int seen, double lat, double lon, Double heading, String name) {
        // seen & 3 keeps bits 1 and 2; for example seen = 9 (lat and name) gives 1, not 3, so the
        // helper is called with seen, the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null ends the constructor even if the helper returned, so no half-filled
            // object is produced.
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        // Bit 4 is heading and bit 8 is name; either one left unset gives null.
        if ((seen & 4) == 0) {
            this.heading = null;
        } else {
            this.heading = heading;
        }
        if ((seen & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * Bit 4 of defaults forces heading to null and bit 8 forces name to null, whatever was passed;
     * for example defaults = 12 yields a point with only lat and lon.
     */
    public RoutePointRequest(double lat, double lon, Double heading, String name, int defaults) {
        this(lat, lon, (defaults & 4) != 0 ? null : heading, (defaults & 8) != 0 ? null : name);
    }

    public RoutePointRequest(double lat, double lon, Double heading, String name) {
        this.lat = lat;
        this.lon = lon;
        this.heading = heading;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePointRequest)) {
            return false;
        }
        RoutePointRequest routePointRequest = (RoutePointRequest) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0; the boxed heading
        // and the name go through Equality.areEqual, so two nulls match.
        return Double.compare(this.lat, routePointRequest.lat) == 0 && Double.compare(this.lon, routePointRequest.lon) == 0 && Equality.areEqual(this.heading, routePointRequest.heading) && Equality.areEqual(this.name, routePointRequest.name);
    }

    @Override
    public final int hashCode() {
        // Folds lat, then lon through doubleHash, adds the heading's hash (0 when null),
        // multiplies by 31 and adds the name's hash (0 when null).
        int hash = HashUtils.doubleHash(this.lon, Double.hashCode(this.lat) * 31, 31);
        Double heading = this.heading;
        int hashCode = heading == null ? 0 : heading.hashCode();
        int result = (hash + hashCode) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RoutePointRequest(lat=" + this.lat + ", lon=" + this.lon + ", heading=" + this.heading + ", name=" + this.name + ')';
    }

    @DeprecatedHidden
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.RoutePointRequest", INSTANCE, 4);
            // lat and lon are added with false, unlike heading and name, matching the
            // constructor's rule that both must be read.
            generated.addElement("lat", false);
            generated.addElement("lon", false);
            generated.addElement("heading", true);
            generated.addElement("name", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Heading and name are wrapped nullable so that a null value is valid encoded content.
            return new KSerializer[]{doubleSerializer, doubleSerializer, NullableSerializers.nullable(doubleSerializer), NullableSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final RoutePointRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            int seen = 0;
            double lat = 0.0d;
            double lon = 0.0d;
            Double heading = null;
            String name = null;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; elements may come in any order, and a
            // repeated one overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lat = input.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        lon = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null in the input still sets bit 4, so an explicit null and
                        // an absent heading both end as null.
                        heading = (Double) input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, heading);
                        seen |= 4;
                        break;
                    case 3:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0..3 goes to SerializationErrors.unknownField; the
                        // null return is reached only if that call returns.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // A missing lat or lon is caught inside this constructor call, not in the loop.
            return new RoutePointRequest(seen, lat, lon, heading, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RoutePointRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            double lat = request.lat;
            String name = request.name;
            Double heading = request.heading;
            // lat and lon are written every time because the reader has no default for them.
            output.encodeDoubleElement(descriptor, 0, lat);
            output.encodeDoubleElement(descriptor, 1, request.lon);
            // Null is the default for heading and name, so a null one is skipped unless defaults
            // are requested, and a non-null one is always written.
            if (output.shouldEncodeElementDefault(descriptor) || heading != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, heading);
            }
            if (output.shouldEncodeElementDefault(descriptor) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; an argument that is not a RoutePointRequest fails with
            // ClassCastException.
            serialize(encoder, (RoutePointRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
