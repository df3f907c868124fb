/*
 * Holds two doubles and a list of maneuvers, with the serializer that writes and reads them under
 * the element names distanceM, durationS and maneuvers. Deserialize collects elements in any
 * order, records each arrival as a bit in seen, and passes both to the mask-taking constructor,
 * which gives absent fields 0.0, 0.0 and an empty list. Serialize leaves out any field still equal
 * to that same default unless the output asks for defaults, so the read and write defaults have to
 * change together. The list serializer is the lazily built entry at index 2 of serializers, used
 * by childSerializers, deserialize and serialize.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DeprecatedHidden;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerFactory;

public final class RouteLeg {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers by field index; null where a built-in serializer is used.
    public static final LazyValue[] serializers;
    public final double distanceMeters;
    public final double durationSeconds;
    public final List maneuvers;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 23);
        // Only index 2, the list, gets a lazily built serializer; the doubles use DoubleSerializer
        // directly, so slots 0 and 1 stay null and are never read.
        serializers = new LazyValue[]{null, null, Lazies.lazy(LazyMode.PUBLICATION, factory)};
    }

    // Bits of seen mark the fields that were read; the others take their defaults.
    public RouteLeg(int seen, double distanceMeters, double durationSeconds, List maneuvers) {
        // Bit 1 is distance, 2 is duration and 4 is maneuvers; for example seen = 5 keeps distance
        // and maneuvers and sets duration to 0.0.
        if ((seen & 1) == 0) {
            this.distanceMeters = 0.0d;
        } else {
            this.distanceMeters = distanceMeters;
        }
        if ((seen & 2) == 0) {
            this.durationSeconds = 0.0d;
        } else {
            this.durationSeconds = durationSeconds;
        }
        if ((seen & 4) == 0) {
            this.maneuvers = EmptyList.INSTANCE;
        } else {
            this.maneuvers = maneuvers;
        }
    }

    /**
     * Stores the values exactly as passed, with no defaulting; a null list here would make
     * hashCode throw, since it calls maneuvers.hashCode().
     */
    public RouteLeg(double distanceMeters, double durationSeconds, List maneuvers) {
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
        this.maneuvers = maneuvers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteLeg)) {
            return false;
        }
        RouteLeg routeLeg = (RouteLeg) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==; the
        // list is compared through Equality.areEqual.
        return Double.compare(this.distanceMeters, routeLeg.distanceMeters) == 0 && Double.compare(this.durationSeconds, routeLeg.durationSeconds) == 0 && Equality.areEqual(this.maneuvers, routeLeg.maneuvers);
    }

    @Override
    public final int hashCode() {
        // Seeds with the distance's hash times 31, folds in the duration through
        // HashUtils.doubleHash with multiplier 31, then adds the list's hash; Double.hashCode
        // follows the same bit-level equality as Double.compare in equals.
        return this.maneuvers.hashCode() + HashUtils.doubleHash(this.durationSeconds, Double.hashCode(this.distanceMeters) * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels distanceM and durationS are the serialized names, not the field names.
        return "RouteLeg(distanceM=" + this.distanceMeters + ", durationS=" + this.durationSeconds + ", maneuvers=" + this.maneuvers + ')';
    }

    @DeprecatedHidden
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order sets the indices used in deserialize and serialize (0 distance, 1
            // duration, 2 maneuvers); all three are passed true, and each has a default in the
            // mask constructor.
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.RouteLeg", INSTANCE, 3);
            generated.addElement("distanceM", true);
            generated.addElement("durationS", true);
            generated.addElement("maneuvers", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The first call forces the lazy list serializer; slots 0 and 1 share the one
            // DoubleSerializer instance.
            LazyValue[] serializers = RouteLeg.serializers;
            KSerializer[] children = new KSerializer[3];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            children[0] = doubleSerializer;
            children[1] = doubleSerializer;
            children[2] = (KSerializer) serializers[2].getValue();
            return children;
        }

        @Override
        public final RouteLeg deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] serializers = RouteLeg.serializers;
            int seen = 0;
            double distanceMeters = 0.0d;
            double durationSeconds = 0.0d;
            List maneuvers = null;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; a repeated element overwrites the earlier
            // value, and the list decoder receives the previous list as its starting value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        distanceMeters = input.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        durationSeconds = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        maneuvers = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), maneuvers);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0..2 goes to SerializationErrors.unknownField; the
                        // null return is reached only if that call returns.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            // Ends the structure after the last element and before the object is built.
            input.endStructure(descriptor);
            // seen decides the defaults; input holding only maneuvers gives seen = 4, so distance
            // and duration both become 0.0.
            return new RouteLeg(seen, distanceMeters, durationSeconds, maneuvers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RouteLeg routeLeg) {
            List maneuvers = routeLeg.maneuvers;
            double durationSeconds = routeLeg.durationSeconds;
            double distanceMeters = routeLeg.distanceMeters;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = RouteLeg.serializers;
            // Skips a field equal to its default unless defaults are requested; because of
            // Double.compare, -0.0 counts as non-default and is written.
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(distanceMeters, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor, 0, distanceMeters);
            }
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(durationSeconds, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor, 1, durationSeconds);
            }
            // Writes the list only when Equality.areEqual finds it differs from
            // EmptyList.INSTANCE, which mirrors the empty default used on read.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(maneuvers, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), maneuvers);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers with an untyped value; an argument that is not a RouteLeg fails
            // with ClassCastException.
            serialize(encoder, (RouteLeg) value);
        }
    }

    public static final class Companion {
        /**
         * Every caller gets the same single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
