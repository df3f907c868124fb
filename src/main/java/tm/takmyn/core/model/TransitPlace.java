/*
 * Holds an optional stopId and name with required lat and lon, converted through the nested
 * $serializer that Companion returns as one shared INSTANCE. There are two constructors. The plain
 * one takes all four values as given, including a null stopId or name. The masked one, used by
 * deserialize, requires bits 2 and 3 and nulls out any optional element that was not read.
 * serialize writes stopId and name when non-null or when the shared test is true, then always
 * writes lat and lon.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

public final class TransitPlace {
    public static final Companion Companion = new Companion();
    public final Long stopId;
    public final String name;
    public final double lat;
    public final double lon;

    // Bit n of seen is set when element n was read; lat and lon are required, stopId and name default to null.
    public TransitPlace(int seen, Long stopId, String name, double lat, double lon) {
        // 0xc is bits 2 and 3, lat and lon. For seen = 0b1100 both optional elements were absent
        // and come out null, while seen = 0b0111 lacks lon and fails here.
        if (12 != (seen & 0xc)) {
            qu0.N(seen, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.stopId = null;
        } else {
            this.stopId = stopId;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransitPlace)) return false;
        TransitPlace that = (TransitPlace) obj;
        // Double.compare on lat and lon counts NaN equal to NaN and 0.0 different from -0.0,
        // matching Double.hashCode in hashCode.
        if (!java.util.Objects.equals(stopId, that.stopId)) return false;
        if (!java.util.Objects.equals(name, that.name)) return false;
        if (Double.compare(lat, that.lat) != 0) return false;
        if (Double.compare(lon, that.lon) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (stopId == null ? 0 : stopId.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lon);
        return result;
    }

    @Override
    public String toString() {
        return "TransitPlace(stopId=" + stopId + ", name=" + name + ", lat=" + lat + ", lon=" + lon + ")";
    }

    /**
     * Unlike the masked constructor, this one applies no check, so callers may pass null for
     * stopId and name directly.
     */
    public TransitPlace(Long stopId, String name, double lat, double lon) {
        this.stopId = stopId;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            jm3 desc = new jm3("tm.takmyn.core.model.TransitPlace", INSTANCE, 4);
            // The optional stopId and name are registered with true, and lat and lon with false,
            // mirroring the constructor's required mask 0xc.
            desc.l("stopId", true);
            desc.l("name", true);
            desc.l("lat", false);
            desc.l("lon", false);

            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow index order. The two bp5.W-wrapped serializers match the nullable
            // Long and String fields.
            return new KSerializer[] { bp5.W(qi2.a), bp5.W(kt4.a), cu0.a, cu0.a };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        public void serialize(Encoder encoder, TransitPlace frame) {
            SerialDescriptor serialDesc = descriptor;
            dc0 output = dc0.of(encoder.beginStructure(serialDesc));

            // Fields are copied in a different order than they are written, but the writes go out
            // by index 0 to 3, matching the descriptor.
            String name = frame.name;
            Long stopId = frame.stopId;
            double lat = frame.lat;
            double lon = frame.lon;

            // Null optional elements are written only when output.A(...) asks for it
            if (output.A(serialDesc) || stopId != null)
                output.p(serialDesc, 0, qi2.a, stopId);

            if (output.A(serialDesc) || name != null)
                output.p(serialDesc, 1, kt4.a, name);

            // lat and lon are always written, since a read without them fails the 0xc check.
            output.w(serialDesc, 2, lat);

            output.w(serialDesc, 3, lon);

            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TransitPlace) o);
        }

        @Override
        public TransitPlace deserialize(Decoder decoder) {
            int seen;
            Long stopId$v = null;
            String name$v = null;
            double lat$v = 0.0;
            double lon$v = 0.0;
            SerialDescriptor serialDesc = descriptor;

            boolean shouldRead = true;
            seen = 0;
            cc0 input = cc0.of(decoder.beginStructure(serialDesc));
            while (shouldRead) {
                // Indices are accepted in any order, and -1 ends the loop. A repeat only sets its
                // bit again, and an index outside 0 through 3 returns null instead of a
                // TransitPlace.
                int index = input.t(serialDesc);
                switch (index) {
                    case -1: {
                        shouldRead = false;
                        break;
                    }
                    case 0: {
                        stopId$v = (Long) input.v(serialDesc, 0, qi2.a, stopId$v);
                        seen |= 0b1;
                        break;
                    }
                    case 1: {
                        name$v = (String) input.v(serialDesc, 1, kt4.a, name$v);
                        seen |= 0b10;
                        break;
                    }
                    case 2: {
                        lat$v = input.x(serialDesc, 2);
                        seen |= 0b100;
                        break;
                    }
                    case 3: {
                        lon$v = input.x(serialDesc, 3);
                        seen |= 0b1000;
                        break;
                    }
                    default: {
                        sw.e(index);
                        return null;
                    }
                }
            }
            input.a(serialDesc);

            // lat$v and lon$v start at 0.0. If either index was never read, the constructor
            // rejects the mask rather than keep 0.0.
            return new TransitPlace(seen, stopId$v, name$v, lat$v, lon$v);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
