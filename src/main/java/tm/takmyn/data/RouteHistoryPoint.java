/*
 * Holds one route point: latitude, longitude, an optional name and a myLocation flag.
 * RouteHistoryCache stores lists of these as a serialized string. The nested $serializer always
 * writes lat and lon, and writes name and myLocation only when they differ from their defaults. On
 * reading, it sets one bit per field seen and passes the mask to the mask constructor. That
 * constructor requires lat and lon and fills name with null and myLocation with false when they
 * are missing.
 */
package tm.takmyn.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.HashUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.StringUtils;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.er;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.sw;
import unnamed.wp0;

public final class RouteHistoryPoint {
    public final double lat;
    public final double lon;
    public final String name;
    /**
     * False when absent from serialized input; serialize omits it when false.
     */
    public final boolean myLocation;

    // Used by the serializer: lat and lon (bits 1 and 2 of mask) are required.
    public RouteHistoryPoint(int mask, double lat, double lon, String name, boolean myLocation) {
        // Worked example: input with only lat and name gives mask 1 | 4 = 5, and 5 & 3 = 1, not 3,
        // so Coroutines.N receives the mask, the required bits 3 and the descriptor. The throw
        // null after it runs only if that call returns.
        if (3 != (mask & 3)) {
            Coroutines.N(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        if ((mask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.myLocation = false;
        } else {
            this.myLocation = myLocation;
        }
    }

    @Override
    public final String toString() {
        return "RouteHistoryPoint(lat=" + this.lat + ", lon=" + this.lon + ", name=" + this.name + ", myLocation=" + this.myLocation + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, folded with multiplier 31 and a null name counted
        // as 0, so equal points hash alike.
        int coordsHash = HashUtils.hashDouble(this.lon, Double.hashCode(this.lat) * 31, 31);
        String str = this.name;
        return Boolean.hashCode(this.myLocation) + ((coordsHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteHistoryPoint)) {
            return false;
        }
        RouteHistoryPoint routeHistoryPoint = (RouteHistoryPoint) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lat, routeHistoryPoint.lat) != 0 || Double.compare(this.lon, routeHistoryPoint.lon) != 0) {
            return false;
        }
        if (!StringUtils.n(this.name, routeHistoryPoint.name)) {
            return false;
        }
        return this.myLocation == routeHistoryPoint.myLocation;
    }

    /**
     * No null checks: name may be null, and lat and lon take any double.
     */
    public RouteHistoryPoint(double lat, double lon, String name, boolean myLocation) {
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.myLocation = myLocation;
    }

    // Bit 4 of mask drops the name, bit 8 leaves myLocation false.
    public RouteHistoryPoint(double lat, double lon, int mask, String name) {
        // Worked example: mask 4 gives a null name and myLocation true. Mask 8 keeps the name and
        // gives false. Mask 0 keeps the name and gives true, since only a set bit 8 makes the flag
        // false.
        this(lat, lon, (mask & 4) != 0 ? null : name, (mask & 8) == 0);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor fixes the indices as lat 0, lon 1, name 2, myLocation 3. lat and lon are
     * registered with false and the other two with true, matching the bits the mask constructor
     * demands.
     */
    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jm3 generated = new jm3("tm.takmyn.data.RouteHistoryPoint", serializer, 4);
            generated.l("lat", false);
            generated.l("lon", false);
            generated.l("name", true);
            generated.l("myLocation", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.x;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // In index order: cu0.a for both coordinates, kt4.a wrapped by OfflineFlagKey.W for
            // the name, as CachedPartnersState does for its strings, and er.a for the flag.
            return new KSerializer[]{cu0.a, cu0.a, OfflineFlagKey.W(kt4.a), er.a};
        }

        @Override
        public final RouteHistoryPoint deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            String name = null;
            boolean running = true;
            boolean myLocation = false;
            double lon = 0.0d;
            double lat = 0.0d;
            int mask = 0;
            // A -1 index ends the loop. Indices 0 and 1 read doubles, 2 reads the name and 3 reads
            // the flag, each setting bit 1 << index. Any other index is passed to sw.e and null is
            // returned. A repeated index overwrites the earlier value.
            while (running) {
                int index = input.t(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                name = (String) input.v(serialDescriptor, 2, kt4.a, name);
                                mask |= 4;
                            } else {
                                if (index != 3) {
                                    sw.e(index);
                                    return null;
                                }
                                myLocation = input.p(serialDescriptor, 3);
                                mask |= 8;
                            }
                        } else {
                            lon = input.x(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        lat = input.x(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            input.a(serialDescriptor);
            return new RouteHistoryPoint(mask, lat, lon, name, myLocation);
        }

        public final void serialize(Encoder encoder, RouteHistoryPoint value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            double lat = value.lat;
            boolean myLocation = value.myLocation;
            String name = value.name;
            // lat and lon are written unconditionally, because the mask constructor rejects input
            // that lacks either of them.
            output.w(serialDescriptor, 0, lat);
            output.w(serialDescriptor, 1, value.lon);
            // A null name or false flag is left out unless output.A(descriptor) is true;
            // deserialize then restores null and false through the mask constructor.
            if (output.A(serialDescriptor) || name != null) {
                output.p(serialDescriptor, 2, kt4.a, name);
            }
            if (output.A(serialDescriptor) || myLocation) {
                output.n(serialDescriptor, 3, myLocation);
            }
            output.a(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (RouteHistoryPoint) value);
        }
    }
}
