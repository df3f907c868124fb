/*
 * Holds lat and lon plus optional at, speed and accuracy values, and converts them through the
 * nested $serializer that Companion returns as one shared INSTANCE. lat and lon, at indices 0 and
 * 1, are always written and must be read back. The other three are written when non-null or when
 * the shared test in serialize is true, and they default to null when absent. deserialize records
 * the indices it reads in a bit mask, and the masked constructor enforces the two required bits.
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
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

public final class TrailPoint {
    public static final Companion Companion = new Companion();
    public final double lat;
    public final double lon;
    public final String at;
    public final Double speed;
    public final Double accuracy;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrailPoint)) return false;
        TrailPoint that = (TrailPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // Double.hashCode follows the same rules, so equals and hashCode agree. speed and accuracy
        // get the same rules through Double.equals.
        if (Double.compare(lat, that.lat) != 0) return false;
        if (Double.compare(lon, that.lon) != 0) return false;
        if (!java.util.Objects.equals(at, that.at)) return false;
        if (!java.util.Objects.equals(speed, that.speed)) return false;
        if (!java.util.Objects.equals(accuracy, that.accuracy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lon);
        result = 31 * result + (at == null ? 0 : at.hashCode());
        result = 31 * result + (speed == null ? 0 : speed.hashCode());
        result = 31 * result + (accuracy == null ? 0 : accuracy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TrailPoint(lat=" + lat + ", lon=" + lon + ", at=" + at + ", speed=" + speed + ", accuracy=" + accuracy + ")";
    }

    // Bit n of seen is set when element n was read; lat and lon are required, the rest default to null.
    public TrailPoint(int seen, double lat, double lon, String at, Double speed, Double accuracy) {
        // 3 covers bits 0 and 1. For seen = 0b10101, with lon missing, the check fails and no
        // object is built, whatever optional bits are set.
        if (3 != (seen & 3)) {
            qu0.N(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        // An optional element that was not read becomes null even if a non-null argument was
        // passed, so seen decides, not the argument.
        if ((seen & 4) == 0) {
            this.at = null;
        } else {
            this.at = at;
        }
        if ((seen & 8) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
        if ((seen & 0x10) == 0) {
            this.accuracy = null;
            return;
        }
        this.accuracy = accuracy;
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // lat and lon are registered with false and the other three with true, mirroring which
            // bits the constructor requires.
            jm3 desc = new jm3("tm.takmyn.core.model.TrailPoint", INSTANCE, 5);
            desc.l("lat", false);
            desc.l("lon", false);
            desc.l("at", true);
            desc.l("speed", true);
            desc.l("accuracy", true);

            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Indices 3 and 4 wrap cu0.a in bp5.W because speed and accuracy are nullable Double
            // fields. lat and lon use the same cu0.a bare, as primitive doubles.
            return new KSerializer[] { cu0.a, cu0.a, bp5.W(kt4.a), bp5.W(cu0.a), bp5.W(cu0.a) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        public void serialize(Encoder encoder, TrailPoint frame) {
            SerialDescriptor serialDesc = descriptor;
            dc0 output = dc0.of(encoder.beginStructure(serialDesc));

            double lat = frame.lat;
            double lon = frame.lon;
            String at = frame.at;
            Double speed = frame.speed;
            Double accuracy = frame.accuracy;

            // lat and lon are written unconditionally because a read without them fails the
            // constructor check.
            output.w(serialDesc, 0, lat);

            output.w(serialDesc, 1, lon);

            // Null optional elements are written only when output.A(...) asks for it
            if (output.A(serialDesc) || at != null)
                output.p(serialDesc, 2, kt4.a, at);

            if (output.A(serialDesc) || speed != null)
                output.p(serialDesc, 3, cu0.a, speed);

            if (output.A(serialDesc) || accuracy != null)
                output.p(serialDesc, 4, cu0.a, accuracy);

            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TrailPoint) o);
        }

        @Override
        public TrailPoint deserialize(Decoder decoder) {
            int seen;
            // 0.0 only fills lat$v and lon$v until they are read. If either index never arrives,
            // the constructor rejects the mask, so this 0.0 never reaches a TrailPoint.
            double lat$v = 0.0;
            double lon$v = 0.0;
            String at$v = null;
            Double speed$v = null;
            Double accuracy$v = null;
            SerialDescriptor serialDesc = descriptor;

            boolean shouldRead = true;
            seen = 0;
            cc0 input = cc0.of(decoder.beginStructure(serialDesc));
            while (shouldRead) {
                // Indices arrive in any order, and -1 ends the loop. A repeat sets the same bit
                // again, and an index outside 0 through 4 returns null.
                int index = input.t(serialDesc);
                switch (index) {
                    case -1: {
                        shouldRead = false;
                        break;
                    }
                    case 0: {
                        lat$v = input.x(serialDesc, 0);
                        seen |= 0b1;
                        break;
                    }
                    case 1: {
                        lon$v = input.x(serialDesc, 1);
                        seen |= 0b10;
                        break;
                    }
                    case 2: {
                        at$v = (String) input.v(serialDesc, 2, kt4.a, at$v);
                        seen |= 0b100;
                        break;
                    }
                    case 3: {
                        // The value held so far is passed into the read and the result is cast to
                        // Double. If the read yields null, speed stays null while bit 3 is still
                        // set.
                        speed$v = (Double) input.v(serialDesc, 3, cu0.a, speed$v);
                        seen |= 0b1000;
                        break;
                    }
                    case 4: {
                        accuracy$v = (Double) input.v(serialDesc, 4, cu0.a, accuracy$v);
                        seen |= 0b10000;
                        break;
                    }
                    default: {
                        sw.e(index);
                        return null;
                    }
                }
            }
            input.a(serialDesc);

            return new TrailPoint(seen, lat$v, lon$v, at$v, speed$v, accuracy$v);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
