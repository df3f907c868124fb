/*
 * Holds an optional title plus a latitude and longitude as an immutable value with field-wise
 * equals, hashCode and toString. The nested $serializer maps title, lat and lon to elements 0, 1
 * and 2. deserialize records which of them arrived in a bitmask and passes it to the masked
 * constructor, which demands both coordinates and leaves title null when absent. serialize always
 * writes both coordinates and omits title only when it is null and defaults are not requested.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ClassDescriptor;
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.HashUtils;
import unnamed.ObjectSerializer;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class TripPoint {

    public static final Companion Companion = new Companion();

    public final String title;

    public final double lat;

    public final double lon;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripPoint)) {
            return false;
        }
        TripPoint tripPoint = (TripPoint) other;
        if (!StringUtils.equal(this.title, tripPoint.title)) {
            return false;
        }
        if (Double.compare(this.lat, tripPoint.lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, tripPoint.lon) == 0;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        double d = this.lat;
        return Double.hashCode(this.lon) + HashUtils.combineDouble(d, iHashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TripPoint(title=");
        sb.append(this.title);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the ClassDescriptor
            // receives it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            ClassDescriptor classSerialDesc = new ClassDescriptor("tm.takmyn.core.model.TripPoint", serializer, 3);
            // Only title is marked optional. lat and lon are marked false, matching the required
            // mask 6 checked by the masked constructor.
            classSerialDesc.addElement("title", true);
            classSerialDesc.addElement("lat", false);
            classSerialDesc.addElement("lon", false);
            descriptor = classSerialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The same DoubleSerializer instance serves both coordinate elements.
            KSerializer nullable = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{nullable, doubleSerializer, doubleSerializer};
        }

        @Override
        public final TripPoint deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean z = true;
            int i = 0;
            double d = 0.0d;
            double d2 = 0.0d;
            String str = null;
            while (z) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index other than -1, 0, 1 or 2 goes to unknownIndex, and no
                                // object is returned.
                                AssertionsKt.unknownIndex(index);
                                return null;
                            }
                            d2 = input.decodeDoubleElement(serialDescriptor, 2);
                            i |= 4;
                        } else {
                            d = input.decodeDoubleElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        str = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow the masked constructor's order: lat, lon, mask, then title.
            return new TripPoint(d, d2, i, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TripPoint tripPoint) {
            encoder.getClass();
            tripPoint.getClass();
            String str = tripPoint.title;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // title is skipped only when it is null and the output does not ask for defaults. That
            // matches the null the masked constructor restores.
            if (output.shouldEncodeElementDefault(serialDescriptor) || str != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
            }
            // Both coordinates are written unconditionally, since reading fails without either of
            // them.
            output.encodeDoubleElement(serialDescriptor, 1, tripPoint.lat);
            output.encodeDoubleElement(serialDescriptor, 2, tripPoint.lon);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TripPoint) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer: bits 1 and 2 of i (lat, lon) are required.
    public TripPoint(double d, double d2, int i, String str) {
        // Example: i = 5 (title and lon) gives 5 & 6 = 4, not 6, so throwMissingField is called
        // with required mask 6.
        if (6 != (i & 6)) {
            Coroutines.throwMissingField(i, 6, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for Java's definite-assignment rules. If throwMissingField returned,
            // a NullPointerException would be thrown here.
            throw null;
        }
        // Bit 1 clear means title was absent, so it is set to null even if an argument was
        // supplied.
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        this.lat = d;
        this.lon = d2;
    }
}
