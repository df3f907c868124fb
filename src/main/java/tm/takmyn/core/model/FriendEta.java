/*
 * Holds an optional distance and two optional EtaLeg values, walk and car, and converts them to
 * and from a kotlinx.serialization structure. Every field defaults to null. Serialize writes only
 * non-null fields unless shouldEncodeDefaults returns true, and deserialize sets a mask bit for
 * each element read so the mask constructor leaves the rest null. Both legs are read and written
 * through EtaLeg's own serializer, so their nested format is defined there.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.ClassSerializer;
import unnamed.DoubleValueSerializer;
import unnamed.SerialOutput;
import unnamed.ClassDescriptor;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SerializerApi;

public final class FriendEta {

    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (FriendEta.serializer()).
    public static KSerializer<FriendEta> serializer() {
        return Companion.serializer();
    }
    public final Double distanceM;
    public final EtaLeg walk;
    public final EtaLeg car;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field that was read; missing fields stay null.
    public FriendEta(int seen, Double distanceM, EtaLeg walk, EtaLeg car) {
        // Bits 1, 2 and 4 stand for distanceM, walk and car. Because the default is null, a clear
        // bit and an explicitly decoded null give the same result; for example, seen 2 keeps only
        // walk.
        if ((seen & 1) == 0) {
            this.distanceM = null;
        } else {
            this.distanceM = distanceM;
        }
        if ((seen & 2) == 0) {
            this.walk = null;
        } else {
            this.walk = walk;
        }
        if ((seen & 4) == 0) {
            this.car = null;
        } else {
            this.car = car;
        }
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FriendEta) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One EtaLeg serializer is fetched and wrapped twice, once per leg, and positions 0 to
            // 2 follow the descriptor's element order.
            KSerializer<?>[] serializers = new KSerializer[3];
            serializers[0] = OfflineFlagKey.nullable(DoubleValueSerializer.INSTANCE);
            KSerializer serializer = EtaLeg.Companion.serializer();
            serializers[1] = OfflineFlagKey.nullable(serializer);
            serializers[2] = OfflineFlagKey.nullable(serializer);
            return serializers;
        }

        @Override
        public final FriendEta deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            boolean reading = true;
            int seen = 0;
            Double distanceM = null;
            EtaLeg walk = null;
            EtaLeg car = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Each nullable element gets the current local as its previous value, and a
                    // later read of the same index replaces the local while the bit stays set.
                    distanceM = (Double) input.decodeNullableElement(desc, 0, DoubleValueSerializer.INSTANCE, distanceM);
                    seen |= 1;
                } else if (index == 1) {
                    walk = (EtaLeg) input.decodeNullableElement(desc, 1, EtaLeg.Companion.serializer(), walk);
                    seen |= 2;
                } else if (index != 2) {
                    AssertionsKt.throwUnknownField(index);
                    return null;
                } else {
                    car = (EtaLeg) input.decodeNullableElement(desc, 2, EtaLeg.Companion.serializer(), car);
                    seen |= 4;
                }
            }
            input.endStructure(desc);
            return new FriendEta(seen, distanceM, walk, car);
        }

        public final void serialize(Encoder encoder, FriendEta friendEta) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
            // For example, a FriendEta with distanceM 120.0, walk set and car null writes elements
            // 0 and 1 and skips element 2 unless shouldEncodeDefaults returns true.
            if (output.shouldEncodeDefaults(desc) || friendEta.distanceM != null) {
                output.encodeNullableElement(desc, 0, DoubleValueSerializer.INSTANCE, friendEta.distanceM);
            }
            if (output.shouldEncodeDefaults(desc) || friendEta.walk != null) {
                output.encodeNullableElement(desc, 1, EtaLeg.Companion.serializer(), friendEta.walk);
            }
            if (output.shouldEncodeDefaults(desc) || friendEta.car != null) {
                output.encodeNullableElement(desc, 2, EtaLeg.Companion.serializer(), friendEta.car);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        static {
            // The three names fix indices 0 to 2; because INSTANCE is initialized first in text
            // order, the descriptor is built with it rather than with null.
            ClassDescriptor serialDescriptor = new ClassDescriptor("tm.takmyn.core.model.FriendEta", INSTANCE, 3);
            serialDescriptor.addElement("distanceM", true);
            serialDescriptor.addElement("walk", true);
            serialDescriptor.addElement("car", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendEta)) {
            return false;
        }
        FriendEta friendEta = (FriendEta) obj;
        // Compares the same three fields that hashCode combines, in the same order.
        if (!StringUtils.areEqual(this.distanceM, friendEta.distanceM)) {
            return false;
        }
        if (!StringUtils.areEqual(this.walk, friendEta.walk)) {
            return false;
        }
        if (StringUtils.areEqual(this.car, friendEta.car)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double distance = this.distanceM;
        int carHash = 0;
        // Computes (d * 31 + w) * 31 + c, where d, w and c are the hashes of distanceM, walk and
        // car and a null field contributes 0. For example, all fields null gives 0, and only a car
        // with hash 5 gives 5.
        int hash = (distance == null ? 0 : distance.hashCode()) * 31;
        EtaLeg walk = this.walk;
        int hashWithWalk = (hash + (walk == null ? 0 : walk.hashCode())) * 31;
        EtaLeg car = this.car;
        if (car != null) {
            carHash = car.hashCode();
        }
        return hashWithWalk + carHash;
    }

    @Override
    public final String toString() {
        return "FriendEta(distanceM=" + this.distanceM + ", walk=" + this.walk + ", car=" + this.car + ")";
    }
}
