/*
 * Records one position sample, made up of a timestamp, latitude, longitude and optional speed,
 * bearing and accuracy, and encodes it under the short names t, lat, lon, spd, brg and acc. The
 * first three fields are required: serialize always writes them, and the mask constructor used by
 * deserialize stops construction through qu0.N when any of them is absent. The three nullable
 * doubles are written only when non-null or when output.A(descriptor) is true, and they decode
 * back to null when missing. A plain six-argument constructor builds probes directly, and a static
 * serializer() exposes the same singleton with a typed return.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.HashUtils;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.l12;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.wp0;

public final class TrafficProbe {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    /**
     * Like bearing and accuracy, this is nullable; null stands for an absent value and is omitted
     * on encode.
     */
    public final Double speed;
    public final Double bearing;
    public final Double accuracy;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficProbe)) return false;
        TrafficProbe trafficprobe = (TrafficProbe) other;
        // The long and the two doubles compare by value (the doubles via Double.compare), and the
        // nullable Doubles go through l12.n.
        if (timestamp != trafficprobe.timestamp) return false;
        if (Double.compare(latitude, trafficprobe.latitude) != 0) return false;
        if (Double.compare(longitude, trafficprobe.longitude) != 0) return false;
        if (!l12.n(speed, trafficprobe.speed)) return false;
        if (!l12.n(bearing, trafficprobe.bearing)) return false;
        if (!l12.n(accuracy, trafficprobe.accuracy)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(timestamp) times 31, and latitude and longitude go through
        // HashUtils.b with 31. Each nullable Double then adds its hashCode, or 0 when null, with a
        // multiply by 31 between terms and none after accuracy.
        int i = Long.hashCode(timestamp) * 31;
        int i2 = HashUtils.b(latitude, i, 31);
        i2 = HashUtils.b(longitude, i2, 31);
        int i3 = 0;
        if (speed == null) {
            i3 = 0;
        } else {
            i3 = speed.hashCode();
        }
        i2 = (i2 + i3) * 31;
        int i4 = 0;
        if (bearing == null) {
            i4 = 0;
        } else {
            i4 = bearing.hashCode();
        }
        i2 = (i2 + i4) * 31;
        int i5 = 0;
        if (accuracy != null) {
            i5 = accuracy.hashCode();
        }
        return i2 + i5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use the same short names as the descriptor, not the field names.
        sb.append("TrafficProbe(t=");
        sb.append(timestamp);
        sb.append(", lat=");
        sb.append(latitude);
        HashUtils.w(sb, ", lon=", longitude, ", spd=");
        sb.append(speed);
        sb.append(", brg=");
        sb.append(bearing);
        sb.append(", acc=");
        sb.append(accuracy);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument exactly as given, with no presence mask and no defaulting.
     */
    public TrafficProbe(long timestamp, double latitude, double longitude, Double speed, Double bearing, Double accuracy) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer trafficprobeserializer = new $serializer();
            INSTANCE = trafficprobeserializer;
            // Indexes 0 to 5 follow this order. t, lat and lon are registered with false and the
            // rest with true, matching the bits the mask constructor requires (7) and the bits it
            // defaults.
            jm3 descriptorbuilder = new jm3("tm.takmyn.core.model.TrafficProbe", trafficprobeserializer, 6);
            descriptorbuilder.l("t", false);
            descriptorbuilder.l("lat", false);
            descriptorbuilder.l("lon", false);
            descriptorbuilder.l("spd", true);
            descriptorbuilder.l("brg", true);
            descriptorbuilder.l("acc", true);
            descriptor = descriptorbuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 is qi2.a for the long timestamp, slots 1 and 2 share cu0.a for the plain
            // doubles, and slots 3 to 5 each get bp5.W(cu0.a) for the nullable ones.
            cu0 ksserializer = cu0.a;
            KSerializer ksserializer1 = bp5.W(ksserializer);
            KSerializer ksserializer2 = bp5.W(ksserializer);
            KSerializer ksserializer3 = bp5.W(ksserializer);
            KSerializer[] ksserializerArr = new KSerializer[6];
            ksserializerArr[0] = qi2.a;
            ksserializerArr[1] = ksserializer;
            ksserializerArr[2] = ksserializer;
            ksserializerArr[3] = ksserializer1;
            ksserializerArr[4] = ksserializer2;
            ksserializerArr[5] = ksserializer3;
            return ksserializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TrafficProbe self) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            // The required fields are written unconditionally: timestamp through output.z and the
            // coordinates through output.w.
            output.z(descriptor, 0, self.timestamp);
            output.w(descriptor, 1, self.latitude);
            output.w(descriptor, 2, self.longitude);
            // Each optional Double is written through output.p with cu0.a. For example, a probe
            // with only accuracy set writes indexes 0, 1, 2 and 5 when output.A(descriptor) is
            // false.
            if (output.A(descriptor) || self.speed != null) {
                output.p(descriptor, 3, cu0.a, self.speed);
            }
            if (output.A(descriptor) || self.bearing != null) {
                output.p(descriptor, 4, cu0.a, self.bearing);
            }
            if (output.A(descriptor) || self.accuracy != null) {
                output.p(descriptor, 5, cu0.a, self.accuracy);
            }
            output.a(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrafficProbe) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] ksserializerArr = ap2.x;
            return ksserializerArr;
        }

        @Override
        public final TrafficProbe deserialize(Decoder decoder) {
            // Bits: t 1, lat 2, lon 4, spd 8, brg 16, acc 32. Input carrying t, lat, lon and brg
            // gives i = 1|2|4|16 = 23.
            long j = 0L;
            double d = 0.0;
            double d2 = 0.0;
            Double d3 = null;
            Double d4 = null;
            Double d5 = null;
            int i = 0;
            int k = 1;
            cc0 serialinput = cc0.of(decoder.beginStructure(descriptor));
            while (k != 0) {
                int l = serialinput.t(descriptor);
                switch (l) {
                    case -1:
                        k = 0;
                        break;
                    case 0:
                        j = serialinput.f(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        d = serialinput.x(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        d2 = serialinput.x(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current local is passed back as the previous value, the same way the
                        // brg and acc cases do it.
                        d3 = (Double) serialinput.v(descriptor, 3, cu0.a, d3);
                        i |= 8;
                        break;
                    case 4:
                        d4 = (Double) serialinput.v(descriptor, 4, cu0.a, d4);
                        i |= 16;
                        break;
                    case 5:
                        d5 = (Double) serialinput.v(descriptor, 5, cu0.a, d5);
                        i |= 32;
                        break;
                    // Unknown indexes are passed to AssertionsKt.e, and this branch returns null.
                    default:
                        AssertionsKt.e(l);
                        return null;
                }
            }
            serialinput.a(descriptor);
            // The mask comes first, which selects the seven-argument constructor rather than the
            // direct one.
            return new TrafficProbe(i, j, d, d2, d3, d4, d5);
        }
    }

    public TrafficProbe(int i, long timestamp, double latitude, double longitude, Double speed, Double bearing, Double accuracy) {
        // 7 covers bits 1, 2 and 4. For i = 23, 23 & 7 = 7 and construction continues. For i = 5
        // (lat missing), 5 & 7 = 5, so qu0.N receives the mask, the required 7 and the descriptor,
        // and the throw after it means no probe is produced.
        if (7 != (i & 7)) {
            qu0.N(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        // For the optional fields, a clear bit sets the argument to null even when a value was
        // passed.
        if (8 != (i & 8)) {
            speed = null;
        }
        this.speed = speed;
        if (16 != (i & 16)) {
            bearing = null;
        }
        this.bearing = bearing;
        if (32 != (i & 32)) {
            accuracy = null;
        }
        this.accuracy = accuracy;
    }

    // The Kotlin probe uploader reads the serializer as TrafficProbe.serializer().
    @SuppressWarnings("unchecked")
    public static KSerializer<TrafficProbe> serializer() {
        // Returns the same singleton as Companion.serializer(), cast from the raw KSerializer to
        // the typed form.
        return (KSerializer<TrafficProbe>) Companion.serializer();
    }
}
